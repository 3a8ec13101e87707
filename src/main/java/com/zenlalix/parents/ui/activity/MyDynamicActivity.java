/*
 * Shows a paged list of posts, either the user's own or another user's, and lets the user like,
 * comment on, reply to and delete them. Which list is shown depends on whether the intent's
 * ChatInfo has an id. Requests go through the presenter, and the SpaceContract.View callbacks
 * apply their results: success(SpaceListBean) fills or extends the list, Success(int) applies a
 * like or a delete, Success(String, ...) appends a new comment locally, and DeleteSuccess removes
 * a comment. The fields isClear, page, mPosition, likeBean, isLike, deleteBean and replyAuthorId
 * carry state from the tap or request that starts an action to the callback that finishes it, so
 * they must be set before that callback runs. ImageWatcher shows tapped pictures full screen,
 * loading them through Glide.
 */
package com.zenlalix.parents.ui.activity;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.bean.SpaceListBean;
import com.zenlalix.parents.constant.Constant;
import com.zenlalix.parents.databinding.ActivityMyDynamicBinding;
import com.zenlalix.parents.mvp.contract.SpaceContract;
import com.zenlalix.parents.mvp.presenter.SpacePresenter;
import com.zenlalix.parents.ui.adapter.MyDymicAdapter;
import com.zenlalix.parents.ui.dialog.CommentDialog;
import com.zenlalix.parents.ui.pop.LikePopupWindow;
import com.zenlalix.parents.utils.EmptyViewUtil;
import com.zenlalix.parents.utils.GlideSimpleTarget;
import com.zenlalix.parents.utils.MyUtils;
import com.zenlalix.parents.utils.SPUtils;
import com.zenlalix.parents.view.CommentsViews;
import com.zenlalix.parents.view.OnPraiseOrCommentClickListener;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MyDynamicActivity extends BaseMvpActivity<SpacePresenter, ActivityMyDynamicBinding> implements  SpaceContract.View, ImageWatcher.OnPictureLongPressListener, ImageWatcher.Loader {
    /**
     * Built over splist in initComponent; load-more pages are appended through its addData, while
     * refreshes rewrite splist and then notify it.
     */
    MyDymicAdapter mAdapter;
    /**
     * Next page to request on load-more. success resets it to 1 on a refresh and then adds 1 while
     * it is below the total page count. With totalPage 3: refresh gives page 1, then 2; a
     * load-more requests 2, then page becomes 3; a load-more requests 3, 3 < 3 fails, and
     * loadMoreEnd is called.
     */
    private int page = 1;
    /**
     * True makes the next list response replace the rows (refresh); false makes it append
     * (load-more). Every trigger sets it before calling initData.
     */
    private boolean isClear = true;
    List<SpaceListBean.ListBean> splist = new ArrayList<>();
    private LikePopupWindow likePopupWindow;
    /**
     * Starts as an empty ChatInfo so initData can call getId without a null check; it is replaced
     * when the intent carries a ChatInfo.
     */
    private ChatInfo cInfo;

    @Override
    public void onPictureLongPress(ImageView view, Uri url, int pos) {

    }

    @Override
    public void initComponent() {
        mBind.imageWatcher.setTranslucentStatus(MyUtils.calcStatusBarHeight(mContext));
        mBind.imageWatcher.setErrorImageRes(R.mipmap.error_picture);
        mBind.imageWatcher.setOnPictureLongPressListener(this);
        mBind.imageWatcher.setLoader(this);

        // Pull-to-refresh reloads page 1 and closes its indicator right away instead of waiting
        // for the response.
        mBind.listSmartrefresh.setOnRefreshListener(refreshLayout -> {
            this.isClear = true;
            initData();
            mBind.listSmartrefresh.finishRefresh();
        });
        mBind.listSmartrefresh.setOnLoadmoreListener(refreshLayout -> {
            this.isClear = false;
            initData();
        });
        // The refresh layout's own load-more is switched off, so paging goes through the adapter's
        // load-more listener set below.
        mBind.listSmartrefresh.setEnableLoadmore(false);

        cInfo = new ChatInfo();
        // instanceof is false for a missing extra as well, which keeps the empty ChatInfo and
        // selects the user's own list.
        if (getIntent().getSerializableExtra("content") instanceof ChatInfo) {
            cInfo = (ChatInfo) getIntent().getSerializableExtra("content");
        }

        mBind.listRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MyDymicAdapter(R.layout.item_space_list, mBind.imageWatcher, splist, this,cInfo);
        EmptyViewUtil.setEmptyRecord(mContext, mAdapter, getString(R.string.empty_dynamic), R.mipmap.img_empty_dynamic);

        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(() -> {
            isClear = false;
            initData();
        }, mBind.listRecycle);
        mBind.listRecycle.setAdapter(mAdapter);
        // Row index, like list and like flag are taken from the tapped row before dispatch, so a
        // later type-0 Success callback can apply the like to that row through updateLikeList.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            this.mPosition = position;
            likeBean = mAdapter.getData().get(position).getLikePersonList();
            isLike = mAdapter.getItem(position).isIsLike();
            switch (view.getId()) {
                case R.id.iv_edit://点赞、评论
                    showLikePopupWindow(view, position, adapter.getData());
                    break;
                case R.id.tv_delete://删除动态
                    deleteCircleDialog(position, adapter.getData());
                    break;

            }
        });
        // isClear is still true here, so the first request is for page 1.
        initData();
    }

    /**
     * Row of the last child click. Success(int) uses it for the like update.
     */
    private int mPosition;
    /** The post whose delete was confirmed last; Success(2) removes it wherever it now is. */
    private SpaceListBean.ListBean deleteBean;
    /** The user that the last reply answered. */
    private String replyAuthorId;

    /**
     * The endpoint and title follow cInfo's id. The page size is fixed at "10". A refresh asks for
     * "1" whatever page holds, and a load-more sends the current page. The answer arrives in
     * success or Fail.
     */
    private void initData() {
        if (cInfo.getId() != null) {
            titleBar.setTitle("他人动态");
            if (isClear)
                mPresenter.othersinit(cInfo.getId(), cInfo.getClassId(), "1", "10");
            else
                mPresenter.othersinit(cInfo.getId(), cInfo.getClassId(), page + "", "10");
        } else {
            titleBar.setTitle("我的动态");
            if (isClear)
                mPresenter.Myinit("1", "10", Constant.clientUserType);
            else
                mPresenter.Myinit(page + "", "10", Constant.clientUserType);
        }
    }

    /**
     * creatorId is kept as replyAuthorId before the request so the reply branch of Success(String,
     * ...) can put it on the locally built comment. The position is passed through for that
     * callback's item index.
     */
    public void initcomments(String classId, String author, String stId, String state, String userType, String msg, String replayType, String replayId, String creatorId, int position) {
        replyAuthorId = creatorId;
        mPresenter.comments(classId, author, stId, state, userType, msg, replayType, replayId, creatorId, position);
    }

    /**
     * Forwards the comment view and both indexes; DeleteSuccess takes the same three values to
     * drop the comment locally.
     */
    public void deletecomments(CommentsViews commentsViews, String replayId, int position, int index) {
        mPresenter.deletecomment(commentsViews, replayId, position, index);
    }


    /**
     * The popup is built once and reused, so its constructor flag comes from the first row shown.
     * Later calls refresh the label with setTextView and the row with setCurrentPosition. They
     * also replace the listener so its closures see the current item and data. Tapping while it is
     * showing closes it.
     */
    private void showLikePopupWindow(View view, int item, List<SpaceListBean.ListBean> data) {
        if (likePopupWindow == null) {
            likePopupWindow = new LikePopupWindow(mContext, data.get(item).isIsLike());
        }
        likePopupWindow.setOnPraiseOrCommentClickListener(new OnPraiseOrCommentClickListener() {
            @Override
            public void onPraiseClick(int position) {
                // The outcome comes back as Success(0), which uses mPosition from the click
                // handler, not this item index.
                mPresenter.givelike("1", data.get(item).getClassId(), data.get(item).getPid());
                likePopupWindow.dismiss();
            }

            @Override
            public void onCommentClick(int position) {
                CommentDialog commentDialog = new CommentDialog(mContext);
                commentDialog.getWindow().setGravity(Gravity.BOTTOM);
                commentDialog.getWindow().setDimAmount(0.0f);
                commentDialog.show();

                commentDialog.setOnCommitListener((editView, dialog) -> {
                    // A comment on the post itself: replayType "1", the post's pid as both target
                    // and reply id, and the post owner's userId as creator. The row index is
                    // passed through so the callback appends to this row. replyAuthorId is not set
                    // on this path.
                    mPresenter.comments(data.get(item).getClassId(), data.get(item).getStudentParentName(), data.get(item).getPid(), "1", Constant.clientUserType, editView.getText().toString(), "1", data.get(item).getPid(), data.get(item).getUserId(), item);
                    commentDialog.dismiss();
                });
            }
        }).setTextView(data.get(item).isIsLike()).setCurrentPosition(item);

        if (likePopupWindow.isShowing()) {
            likePopupWindow.dismiss();
        } else {
            likePopupWindow.showPopupWindow(view);
        }


    }

    @Override
    public void load(Context context, Uri uri, ImageWatcher.LoadCallback lc) {
        // Glide decodes the picture as a bitmap, and GlideSimpleTarget hands the result or the
        // failure to ImageWatcher's callback.
        Glide.with(context).asBitmap().load(uri.toString()).into(new GlideSimpleTarget(lc));
    }

    /**
     * Ends both loading indicators on every non-null list and decides from getTotalPage whether
     * load-more stays on (see page).
     */
    @Override
    public void success(SpaceListBean bean) {
        if (bean != null && bean.getList() != null) {
            if (this.isClear) {
                page = 1;
                splist.clear();
                if (bean.getList().size() > 0)
                    splist.addAll(bean.getList());
            } else {
                if (bean.getList().size() > 0)
                    mAdapter.addData(bean.getList());
            }
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
            mBind.listSmartrefresh.finishLoadmore();
            if (page < bean.getTotalPage()) {
                page++;
                mAdapter.setEnableLoadMore(true);
            } else
                mAdapter.loadMoreEnd();

        } else {
            // A null response or null list empties the screen; page stays as it was and no loading
            // indicator is finished here.
            splist.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    //删除动态确认框
    private void deleteCircleDialog(final int position, final List<SpaceListBean.ListBean> list) {

        // Row and list are captured now but read only when the user confirms.
        final RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(mContext);
        rxDialogSureCancel.setContent("是否删除动态？");
        rxDialogSureCancel.setSureListener(v -> {
            // Only sends the request. The row is removed later, in Success(2), using deleteBean.
            deleteBean = list.get(position);
            mPresenter.deleteDymic(deleteBean.getPid());
            rxDialogSureCancel.cancel();
        });
        rxDialogSureCancel.setCancelListener(v -> rxDialogSureCancel.cancel());
        rxDialogSureCancel.show();
    }

    /**
     * indexOf relies on ListBean equality. It returns -1 when the confirmed post has left splist,
     * for example after a refresh, and then nothing is removed.
     */
    @Override
    public void Success(int type) {
        if (type == 0)//点赞
            updateLikeList();
        else if (type == 2 && splist.indexOf(deleteBean) >= 0) {//删除动态
            // Removes the confirmed post by its current index, whatever row was tapped since.
            int position = splist.indexOf(deleteBean);
            splist.remove(position);
            mAdapter.notifyItemRemoved(position);
            // Rows below the removed one shift up, so their bindings are refreshed. With 5 rows
            // and index 1 removed, size is 4 and rows 1 to 3 are rebound. Removing the last row
            // leaves position equal to size, and nothing is rebound.
            if (splist.size() > 0 && position != splist.size()) {
                mAdapter.notifyItemRangeChanged(position, splist.size() - position);
            }
        }
    }

    /**
     * Appends a locally built comment to row item instead of reloading. id is used as the new
     * comment's pid. Commenter name and creator id come from the stored USERNAME and USERID. Type
     * "1" is a comment on the post, with the post owner as author; any other type is a reply to
     * authorName.
     */
    @Override
    public void Success(String type, String authorName, String value, int item, String id) {
        if (type.equals("1")) {//评论动态
            List<SpaceListBean.ListBean> data = mAdapter.getData();
            SpaceListBean.ListBean.CommentDtoListBean commentDtoListBean = new SpaceListBean.ListBean.CommentDtoListBean();
            commentDtoListBean.setPid(id);
            commentDtoListBean.setCommentType("1");
            commentDtoListBean.setAuthor(data.get(item).getStudentParentName());
            commentDtoListBean.setCommenter((String) SPUtils.get(Constant.USERNAME, ""));

            commentDtoListBean.setContent(value);
            commentDtoListBean.setCreatorId((String) SPUtils.get(Constant.USERID, ""));
            data.get(item).getCommentDtoList().add(commentDtoListBean);
        } else {
            List<SpaceListBean.ListBean> data = mAdapter.getData();
            SpaceListBean.ListBean.CommentDtoListBean commentDtoListBean = new SpaceListBean.ListBean.CommentDtoListBean();
            commentDtoListBean.setPid(id);
            commentDtoListBean.setCommentType("2");
            commentDtoListBean.setAuthor(authorName);
            // The author id is the replied-to user's, kept when the reply was sent.
            commentDtoListBean.setAuthorId(replyAuthorId);
            commentDtoListBean.setCommenter((String) SPUtils.get(Constant.USERNAME, ""));
            commentDtoListBean.setContent(value);
            commentDtoListBean.setCreatorId((String) SPUtils.get(Constant.USERID, ""));
            data.get(item).getCommentDtoList().add(commentDtoListBean);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void DeleteSuccess(CommentsViews view, int position, int mPosition) {
        // Only the given CommentsViews is refreshed; the outer adapter is not notified.
        splist.get(position).getCommentDtoList().remove(mPosition);
        view.notifyDataSetChanged();
    }

    /**
     * mAdapter is null until initComponent assigns it. Marking load-more as failed lets the
     * adapter offer a retry.
     */
    @Override
    public void Fail(String msg) {
        toastShow(msg);
        if (mAdapter != null) {
            mAdapter.loadMoreFail();
        }
    }

    /**
     * Works on the row at mPosition, using likeBean and isLike as captured at tap time. If
     * likeBean was null, no data changes but the list is still redrawn. When isLike is true, an
     * entry for the stored user is put first and the flag is set to false. Otherwise, entries
     * whose userId equals the stored USERID are dropped, the remaining ones become the row's list
     * and the flag is set to true.
     */
    private void updateLikeList() {
        if (likeBean != null) {
            List<SpaceListBean.ListBean> data = mAdapter.getData();
            if (isLike) {
                SpaceListBean.ListBean.LikePersonListBean likePersonListBean = new SpaceListBean.ListBean.LikePersonListBean();
                likePersonListBean.setUserId((String) SPUtils.get(Constant.USERID, ""));
                likePersonListBean.setAndStudentRelation((String) SPUtils.get(Constant.USERNAME, ""));
                data.get(mPosition).getLikePersonList().add(0, likePersonListBean);
                data.get(mPosition).setIsLike(false);
            } else {
                Iterator<SpaceListBean.ListBean.LikePersonListBean> iterator = data.get(mPosition).getLikePersonList().iterator();
                List<SpaceListBean.ListBean.LikePersonListBean> keptLikes = new ArrayList<>();
                while (iterator.hasNext()) {
                    SpaceListBean.ListBean.LikePersonListBean stu = iterator.next();
                    if (stu.getUserId().equals(SPUtils.get(Constant.USERID, ""))) {
                        iterator.remove();
                    } else {
                        keptLikes.add(stu);
                    }
                }
                SpaceListBean.ListBean.LikePersonListBean likePersonListBean = new SpaceListBean.ListBean.LikePersonListBean();
                likePersonListBean.setUserId((String) SPUtils.get(Constant.USERID, ""));
                likePersonListBean.setAndStudentRelation((String) SPUtils.get(Constant.USERNAME, ""));
                data.get(mPosition).setIsLike(true);
                data.get(mPosition).setLikePersonList(keptLikes);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Like list and like flag of the last tapped row, set in the child click handler.
     */
    private List<SpaceListBean.ListBean.LikePersonListBean> likeBean;
    private boolean isLike;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_dynamic;
    }
}
