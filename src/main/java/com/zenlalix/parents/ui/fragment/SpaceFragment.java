/*
 * Shows a paged list of posts in a pull-to-refresh list and lets the user like, comment on, reply
 * to and delete posts, or open a poster's profile. Each action goes to the presenter, and its
 * reply comes back through success, Success, DeleteSuccess or Fail. Those callbacks patch the
 * in-memory list and notify the adapter rather than reloading the feed. The page and isClear
 * fields choose between a first-page reload and the next page. Fields set when a request is sent
 * (mPosition, likeBean, isLike, deleteBean, replyAuthorId) tell the later reply which item it
 * applies to. initComponent wires every listener and issues the first load, so it must run before
 * any of the callbacks.
 */
package com.zenlalix.parents.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelio.mvplibrary.base.BaseMvpFragment;
import com.zenlalix.parents.R;
import com.zenlalix.parents.bean.SpaceListBean;
import com.zenlalix.parents.constant.ApiPart;
import com.zenlalix.parents.constant.Constant;
import com.zenlalix.parents.databinding.FragmentSpaceBinding;
import com.zenlalix.parents.im.contact.FriendProfileActivity;
import com.zenlalix.parents.mvp.contract.SpaceContract;
import com.zenlalix.parents.mvp.presenter.SpacePresenter;
import com.zenlalix.parents.ui.activity.DynamicActivity;
import com.zenlalix.parents.ui.activity.HomeActivity;
import com.zenlalix.parents.ui.activity.ReleaseActivity;
import com.zenlalix.parents.ui.activity.WebviewActivity;
import com.zenlalix.parents.ui.adapter.SpaceListAdapter;
import com.zenlalix.parents.ui.dialog.CommentDialog;
import com.zenlalix.parents.ui.pop.LikePopupWindow;
import com.zenlalix.parents.utils.CommonUtils;
import com.zenlalix.parents.utils.EmptyViewUtil;
import com.zenlalix.parents.utils.MyApp;
import com.zenlalix.parents.utils.MyUtils;
import com.zenlalix.parents.utils.SPUtils;
import com.zenlalix.parents.view.CommentsViews;
import com.zenlalix.parents.view.OnPraiseOrCommentClickListener;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class SpaceFragment extends BaseMvpFragment<SpacePresenter, FragmentSpaceBinding> implements SpaceContract.View {

    /**
     * Next page to request when loading more; success advances it only while it is below the
     * server's total page count.
     */
    private int page = 1;
    /**
     * True for a reload from page 1 that replaces the list; false for a load-more that appends.
     */
    private boolean isClear = true;
    SpaceListAdapter mAdapter;
    List<SpaceListBean.ListBean> splist = new ArrayList<>();
    private int mPosition;
    private List<SpaceListBean.ListBean.LikePersonListBean> likeBean;

    @Override
    protected void initComponent() {
        // The release screen is started with request code 102, which onActivityResult checks
        // before reloading the feed.
        mBind.nextDynamic.setOnClickListener(view -> RxActivityTool.skipActivity(mContext, DynamicActivity.class));
        mBind.imgRelease.setOnClickListener(view -> startActivityForResult(new Intent(getActivity(), ReleaseActivity.class), 102));
        mBind.linEcampus.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.xiaoyuan));
            // The school id saved in preferences is appended to the base address, so the web page
            // opens for the current school.
            bundle.putString("url", ApiPart.Exiaoyuan + SPUtils.get(Constant.SCHOOLID,""));
            RxActivityTool.skipActivity(mContext, WebviewActivity.class, bundle);
        });
        mBind.listSmartrefresh.setOnRefreshListener(refreshLayout -> {
            isClear = true;
            initData();
            // The refresh indicator is stopped right after the request is sent, without waiting
            // for the reply.
            mBind.listSmartrefresh.finishRefresh();
        });

        mBind.listSmartrefresh.setOnLoadmoreListener(refreshLayout -> {
            isClear = false;
            initData();
        });
        // Paging uses the adapter's own load-more footer, so the refresh layout's load-more is
        // switched off.
        mBind.listSmartrefresh.setEnableLoadmore(false);
        mBind.listRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        // The host must be a HomeActivity, because the cast supplies the image viewer shared by
        // all rows.
        mAdapter = new SpaceListAdapter(R.layout.item_space_list, ((HomeActivity)getActivity()).getImageWatcher(), splist, this);
        EmptyViewUtil.setEmptyRecord(mContext, mAdapter, getString(R.string.empty_dynamic), R.mipmap.img_empty_dynamic);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(() -> {
            isClear = false;
            initData();
        }, mBind.listRecycle);
        mBind.listRecycle.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // mPosition, likeBean and isLike are captured here and read later by the like reply in
            // updateLikeList(). A click on another item before that reply arrives changes which item
            // it acts on.
            mPosition = position;
            likeBean = mAdapter.getData().get(position).getLikePersonList();
            isLike = Objects.requireNonNull(mAdapter.getItem(position)).isIsLike();
            switch (view.getId()) {
                case R.id.iv_edit:
                    showLikePopupWindow(view, position, adapter.getData());
                    break;
                case R.id.tv_delete:
                    deleteCircleDialog(position, adapter.getData());
                    break;
                case R.id.img_space_photo:
                case R.id.tv_space_name:
                    getUserInfo(mAdapter.getData().get(position).getCode(), mAdapter.getData().get(position).getClassId());
                    break;
            }
        });

        // While the comment bar is open, a touch on the list only closes it and is consumed, so it
        // does not also scroll or click a row.
        mBind.listRecycle.setOnTouchListener((view, motionEvent) -> {
            if (mBind.llComment.getVisibility() == View.VISIBLE) {
                updateEditTextBodyVisible(View.GONE);
                return true;
            }
            return false;
        });

        initData();
    }

    private void initData() {
        if (isClear == true) {
            // A reload always asks for page 1 with a page size of 10, whatever value page
            // currently holds.
            mPresenter.init("1", "10", Constant.clientUserType);
        } else {
            mPresenter.init(page+"", "10", Constant.clientUserType);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_space;
    }

    /** The user that the last reply answered. */
    private String replyAuthorId;

    /**
     * The reply target's user id is kept before the request, because the reply callback does not
     * return it and Success needs it as the new comment's author id.
     */
    public void initcomments(String classId, String studentParentName, String pid, String commentType, String userType, String content, String replyType, String targetPid, String userId, int position) {
        replyAuthorId = userId;
        mPresenter.comments(classId, studentParentName, pid, commentType, userType, content, replyType, targetPid, userId, position);
    }

    public void deletecomments(CommentsViews views, String pid, int position, int viewPosition) {
        mPresenter.deletecomment(views, pid, position, viewPosition);
    }

    private LikePopupWindow likePopupWindow;
    private boolean isLike;


    /**
     * One popup is reused across items; each call swaps in a listener bound to this item and this
     * data list, and a second tap on the same button closes the popup.
     */
    private void showLikePopupWindow(View view, int item, final List<SpaceListBean.ListBean> data) {
        MyUtils.getCoordinateY(view);
        view.getHeight();
        if (likePopupWindow == null) {
            // The like flag passed here only applies when the popup is first built; setTextView
            // below refreshes it on every call.
            likePopupWindow = new LikePopupWindow(mContext, isLike);
        }
        likePopupWindow.setOnPraiseOrCommentClickListener(new OnPraiseOrCommentClickListener() {
            @Override
            public void onPraiseClick(int position) {
                // Only the request is sent here; the list changes in Success(0) through
                // updateLikeList, which uses the mPosition set by the click.
                mPresenter.givelike(Constant.clientUserType, data.get(item).getClassId(), data.get(item).getPid());
                likePopupWindow.dismiss();
            }

            @Override
            public void onCommentClick(int position) {
                //评论
                final CommentDialog dialog = new CommentDialog(mContext);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.getWindow().setDimAmount(0.0F);
                dialog.show();
                dialog.setOnCommitListener((widget, text) -> {
                    // Posts a top-level comment: comment type and reply type "1", with the post's
                    // own pid as target and the post owner's id as user. The item index is passed
                    // so the reply can append to the right post.
                    mPresenter.comments(data.get(item).getClassId(), data.get(item).getStudentParentName(), data.get(item).getPid(), "1", Constant.clientUserType, widget.getText().toString(), "1", data.get(item).getPid(), data.get(item).getUserId(), item);
                    dialog.dismiss();
                });
            }
        }).setTextView(isLike)
                .setCurrentPosition(item);
        if (likePopupWindow.isShowing()) {
            likePopupWindow.dismiss();
        } else {
            likePopupWindow.showPopupWindow(view);
        }
    }

    /**
     * VISIBLE focuses the comment bar and opens the keyboard, and GONE hides the keyboard; any
     * other value only changes visibility.
     */
    public void updateEditTextBodyVisible(int visibility) {
        mBind.llComment.setVisibility(visibility);
        if (View.VISIBLE == visibility) {
            mBind.llComment.requestFocus();
            CommonUtils.showSoftInput(mBind.etComment.getContext(), mBind.etComment);
        } else if (View.GONE == visibility) {
            CommonUtils.hideSoftInput(mBind.etComment.getContext(), mBind.etComment);
        }
    }

    @Override
    public void success(SpaceListBean result) {
        hideLoading();
        // A null result or null list clears the feed instead of keeping stale rows.
        if (result != null && result.getList() != null) {

            // A reload replaces the contents and resets page to 1. A load-more appends through the
            // adapter, and an empty page leaves the list as it is.
            if (isClear == true) {
                splist.clear();
                page = 1;
                if (result.getList().size() > 0) {
                    splist.addAll(result.getList());
                }
            } else {
                if (result.getList().size() > 0) {
                    mAdapter.addData(result.getList());
                }
            }
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
            mBind.listSmartrefresh.finishLoadmore();
            // Example with a total of 3 pages: after a reload page goes from 1 to 2, and load-more
            // requests page 2 and moves to 3. Load-more then requests page 3; 3 is not below 3, so
            // the footer shows the end and no more loads are triggered.
            if (page < result.getTotalPage()) {
                page++;
                mAdapter.setEnableLoadMore(true);
            } else {
                mAdapter.loadMoreEnd();
            }

        } else {
            splist.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    private void deleteCircleDialog(final int position, final List<SpaceListBean.ListBean> datas) {
        final RxDialogSureCancel cancel = new RxDialogSureCancel(mContext);
        cancel.setContent("是否删除动态？");
        cancel.setSureListener(view -> {
            // The post object is kept, not its index, so Success(2) can find it even if the list
            // shifted before the reply arrived.
            deleteBean = datas.get(position);
            mPresenter.deleteDymic(deleteBean.getPid());//删除动态
            cancel.cancel();
        });
        cancel.setCancelListener(view -> cancel.cancel());
        cancel.show();
    }

    /** The post whose delete was confirmed last; Success(2) removes it wherever it now is. */
    private SpaceListBean.ListBean deleteBean;

    /**
     * Type 0 is the like reply, applied to the item at mPosition, and type 2 the delete reply.
     */
    @Override
    public void Success(int type) {
        if (type == 0) {
            updateLikeList();
        } else if (type == 2 && splist.indexOf(deleteBean) >= 0) {
            int position = splist.indexOf(deleteBean);
            splist.remove(position);
            mAdapter.notifyItemRemoved(position);
            if (splist.size() > 0) {
                // Rows after the removed one are rebound so their stored positions match again.
                // For example, removing index 2 of 5 leaves 4 items and refreshes the range from 2
                // with count 2. When the last row was removed, no rows follow it and this step is
                // skipped.
                if (position != splist.size()) {
                    mAdapter.notifyItemRangeChanged(position, splist.size()-position);
                }
            }
        }
    }

    @Override
    public void Fail(String error) {
        hideLoading();
        toastShow(error);
        // The adapter is null-checked because a failure may arrive before initComponent has
        // created it. Load-more is marked failed so the footer can retry, and the refresh
        // indicator is stopped as well.
        if (mAdapter != null) {
            mAdapter.loadMoreFail();
        }
        mBind.listSmartrefresh.finishRefresh();
    }

    @Override
    public void Success(String type, String userName, String content, int position, String userid) {
        // Type "1" is a comment on the post itself, authored under the post's parent name. Any
        // other type is a reply, with userName as author and replyAuthorId as the author id. In
        // both branches the new comment's pid is taken from the userid argument, and it is
        // appended to the post at position.
        if (type.equals("1")) {
            List<SpaceListBean.ListBean> data = mAdapter.getData();
            SpaceListBean.ListBean.CommentDtoListBean commentDtoListBean = new SpaceListBean.ListBean.CommentDtoListBean();
            commentDtoListBean.setPid(userid);
            commentDtoListBean.setCommentType("1");
            commentDtoListBean.setAuthor(data.get(position).getStudentParentName());
            commentDtoListBean.setCommenter((String) SPUtils.get(Constant.USERNAME, ""));
            commentDtoListBean.setContent(content);
            commentDtoListBean.setCreatorId((String) SPUtils.get(Constant.USERID, ""));
            data.get(position).getCommentDtoList().add(commentDtoListBean);
        } else {
            List<SpaceListBean.ListBean> data = mAdapter.getData();
            SpaceListBean.ListBean.CommentDtoListBean commentDtoListBean = new SpaceListBean.ListBean.CommentDtoListBean();
            commentDtoListBean.setPid(userid);
            commentDtoListBean.setCommentType("2");
            commentDtoListBean.setAuthor(userName);
            commentDtoListBean.setAuthorId(replyAuthorId);
            commentDtoListBean.setCommenter((String) SPUtils.get(Constant.USERNAME, ""));
            commentDtoListBean.setContent(content);
            commentDtoListBean.setCreatorId((String) SPUtils.get(Constant.USERID, ""));
            data.get(position).getCommentDtoList().add(commentDtoListBean);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void updateLikeList() {
        // likeBean is only set by a row click, so a like reply before any click leaves the data
        // unchanged and just redraws.
        if (likeBean != null) {
            List<SpaceListBean.ListBean> data = mAdapter.getData();
            // The isLike value captured at click time picks the branch. When it is true, the
            // current user is put first in the likers and the item's flag is set to false.
            // Otherwise every entry with the current user's id is dropped, the item's flag is set
            // to true, and the filtered copy replaces the list.
            if (isLike) {
                SpaceListBean.ListBean.LikePersonListBean bean = new SpaceListBean.ListBean.LikePersonListBean();
                bean.setUserId((String) SPUtils.get(Constant.USERID, ""));
                bean.setAndStudentRelation((String) SPUtils.get(Constant.USERNAME, ""));
                data.get(mPosition).getLikePersonList().add(0, bean);
                data.get(mPosition).setIsLike(false);
            } else {
                List<SpaceListBean.ListBean.LikePersonListBean> listBean = data.get(mPosition).getLikePersonList();
                Iterator<SpaceListBean.ListBean.LikePersonListBean> it = listBean.iterator();
                List<SpaceListBean.ListBean.LikePersonListBean> list = new ArrayList<>();
                while (it.hasNext()) {
                    SpaceListBean.ListBean.LikePersonListBean beans = it.next();
                    if (beans.getUserId().equals(SPUtils.get(Constant.USERID, ""))) {
                        //如果要删除当前元素，就需要使用迭代器本身的remove方法。
                        it.remove();
                    } else {
                        list.add(beans);
                    }
                }
                SpaceListBean.ListBean.LikePersonListBean bean = new SpaceListBean.ListBean.LikePersonListBean();
                bean.setUserId((String) SPUtils.get(Constant.USERID, ""));
                bean.setAndStudentRelation((String) SPUtils.get(Constant.USERNAME, ""));
                data.get(mPosition).setIsLike(true);
                data.get(mPosition).setLikePersonList(list);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void DeleteSuccess(CommentsViews view, int position, int viewPosition) {
        // Removes the comment at viewPosition from the post at position, then redraws only that
        // post's comment view rather than the whole list.
        splist.get(position).getCommentDtoList().remove(viewPosition);
        view.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the release screen reloads from page 1, so the new post
        // appears.
        if (resultCode == Activity.RESULT_OK && requestCode == 102) {
            page = 1;
            isClear = true;
            initData();
        }
    }

    //查询用户信息
    private void getUserInfo(final String friendId, String classid) {
        List<String> userIdList = new ArrayList<>();
        userIdList.add(friendId);
        // The returned profile data is not read. A successful lookup only confirms the user and
        // opens their profile with the id and class id passed in.
        V2TIMManager.getInstance().getUsersInfo(userIdList,
                new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                        ChatInfo contactInfo = new ChatInfo();
                        contactInfo.setId(friendId);
                        contactInfo.setClassId(classid);
                        Intent intent = new Intent(MyApp.getInstance(), FriendProfileActivity.class);
                        // The profile is started from the application context rather than an
                        // activity, and Android requires FLAG_ACTIVITY_NEW_TASK for that.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("content", contactInfo);
                        MyApp.getInstance().startActivity(intent);
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        // On failure no screen opens; the SDK's error message is shown as a short
                        // toast.
                        ToastUtil.toastShortMessage(errorMessage);
                    }
                });
    }
}
