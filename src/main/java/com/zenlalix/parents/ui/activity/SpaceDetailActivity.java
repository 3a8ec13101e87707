/*
 * Shows one class-circle post fetched by its id and lets the user like it, comment on it, reply to
 * its comments, delete it and view its pictures full screen. initComponent reads the "dynamicId"
 * extra, sets up the ImageWatcher with this activity as its loader and long-press listener, and
 * asks the presenter for the post. Success renders the first entry of the returned SpaceListBean
 * into the bound views and wires click handlers that send likes, comments and deletions back
 * through the presenter. StateSuccess requests the same id again, so the whole page is rebuilt by
 * a fresh call to Success.
 */
package com.zenlalix.parents.ui.activity;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.bean.SpaceListBean;
import com.zenlalix.parents.constant.Constant;
import com.zenlalix.parents.databinding.ActivitySpaceDetailBinding;
import com.zenlalix.parents.mvp.contract.SpaceDetailContract;
import com.zenlalix.parents.mvp.presenter.SpaceDetailPresenter;
import com.zenlalix.parents.ui.adapter.NineImageAdapter;
import com.zenlalix.parents.ui.dialog.CommentDialog;
import com.zenlalix.parents.ui.pop.LikePopupWindow;
import com.zenlalix.parents.utils.GlideSimpleTarget;
import com.zenlalix.parents.utils.MyUtils;
import com.zenlalix.parents.utils.PhotoUtils;
import com.zenlalix.parents.utils.SPUtils;
import com.zenlalix.parents.utils.StringUtils;
import com.zenlalix.parents.utils.TimeUtils;
import com.zenlalix.parents.view.OnPraiseOrCommentClickListener;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SpaceDetailActivity extends BaseMvpActivity<SpaceDetailPresenter, ActivitySpaceDetailBinding> implements SpaceDetailContract.View, ImageWatcher.OnPictureLongPressListener, ImageWatcher.Loader {

    /**
     * Id of the shown post, read once from the intent and reused by StateSuccess to reload the
     * same post.
     */
    private String dynamicId;
    /**
     * Created on the first tap of the edit icon and kept afterwards; later taps reuse it and only
     * replace its listener and like text.
     */
    private LikePopupWindow likePopupWindow;
    /**
     * Copied from the current bean on every tap of the edit icon, before the popup is built, so
     * the popup shows the latest like state.
     */
    private boolean isLike;

    @Override
    public void initComponent() {
        titleBar.setTitle("动态详情");
        dynamicId = getIntent().getStringExtra("dynamicId");
        mBind.imageWatcher.setTranslucentStatus(MyUtils.calcStatusBarHeight(mContext));
        mBind.imageWatcher.setErrorImageRes(R.mipmap.error_picture);
        mBind.imageWatcher.setOnPictureLongPressListener(this);
        mBind.imageWatcher.setLoader(this);
        // Nothing is rendered until the presenter answers through Success.
        mPresenter.RequestSpace(dynamicId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_space_detail;
    }

    @Override
    public void Success(SpaceListBean bean) {
        // Every read below uses entry 0 of the bean's list, so an empty list throws
        // IndexOutOfBoundsException here.
        PhotoUtils.CircleCrImg(mContext, bean.getList().get(0).getPic(), mBind.imgSpacePhoto);
        // When the author id equals the stored user id, the locally stored user name is shown in
        // place of the server's parent name.
        if (bean.getList().get(0).getUserId().equals(SPUtils.get(Constant.USERID, ""))) {
            mBind.tvSpaceName.setText((String) SPUtils.get(Constant.USERNAME, ""));
        } else {
            mBind.tvSpaceName.setText(bean.getList().get(0).getStudentParentName());
        }
        if (TextUtils.isEmpty(bean.getList().get(0).getDynamicContent())) {
            mBind.tvContent.setVisibility(View.GONE);
        } else {
            mBind.tvContent.setVisibility(View.VISIBLE);
            mBind.tvContent.setText(bean.getList().get(0).getDynamicContent());
        }
        // Listeners are set again on each Success, so after a reload they capture the newest bean
        // rather than the old one.
        mBind.ivEdit.setOnClickListener(v -> {
            isLike = Objects.requireNonNull(bean.getList().get(0)).isIsLike();
            showLikePopupWindow(v, bean);
        });
        mBind.tvDelete.setOnClickListener(v -> {
            deleteCircleDialog(bean);
        });
        mBind.tvCreateDate.setText(TimeUtils.getTimeFormatText(bean.getList().get(0).getCreateDate()));
        mBind.layoutNine.setSingleImageSize(80, 120);
        if (!StringUtils.isStrEmpty(bean.getList().get(0).getPicUrlList())) {
            mBind.linePic.setVisibility(View.VISIBLE);
            // The picture string is split into a list by MyUtils.StringORlist; the grid gets an
            // adapter and click handler only when that list has at least one URL.
            if (MyUtils.StringORlist(bean.getList().get(0).getPicUrlList()).size() > 0) {
                mBind.layoutNine.setAdapter(new NineImageAdapter(mContext, new RequestOptions().centerCrop(), DrawableTransitionOptions.withCrossFade(), MyUtils.StringORlist(bean.getList().get(0).getPicUrlList())));
                mBind.layoutNine.setOnImageClickListener((position, view) -> {
                    // Passes the tapped view, all grid image views and the parsed URIs, so the
                    // viewer opens at the tapped picture and can page through the others in grid
                    // order.
                    mBind.imageWatcher.show((ImageView) view, mBind.layoutNine.getImageViews(), getImageUriList(MyUtils.StringORlist(bean.getList().get(0).getPicUrlList())));
                });
            }
        } else {
            mBind.linePic.setVisibility(View.GONE);
        }
        if (bean.getList().get(0).getLikePersonList().size() > 0) {
            mBind.lineLink.setVisibility(View.VISIBLE);
            mBind.rvLike.setDatas(bean.getList().get(0).getLikePersonList());
        } else {
            mBind.lineLink.setVisibility(View.GONE);
        }
        if (bean.getList().get(0).getCommentDtoList().size() > 0) {
            mBind.rvComment.setVisibility(View.VISIBLE);
            mBind.rvComment.setList(bean.getList().get(0).getCommentDtoList());
            // Replying to a comment sends replyType "2", with that comment's commenter as the
            // target name, its creator as the target user, and the post pid as both pid and
            // parentPid.
            mBind.rvComment.setOnCommentListener((position, commentBean, content) -> {
                CommentDialog dialog = new CommentDialog(mContext);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.getWindow().setDimAmount(0.0f);
                dialog.setBean(commentBean);
                dialog.show();
                dialog.setOnCommitListener((text, view) -> {
                    initcomments(bean.getList().get(0).getClassId(), bean.getList().get(0).getCommentDtoList().get(position).getCommenter(), bean.getList().get(0).getPid(), "1", Constant.clientUserType, text.getText().toString(), "2", bean.getList().get(0).getPid(), bean.getList().get(0).getCommentDtoList().get(position).getCreatorId());
                    dialog.dismiss();
                });
            });
            // Refreshes the comment list after the data and listener have been set.
            mBind.rvComment.notifyDataSetChanged();
        } else {
            mBind.rvComment.setVisibility(View.GONE);
        }

        // 设置中间分割线
        initVisibility(bean);

    }

    @Override
    public void StateSuccess() {
        mPresenter.RequestSpace(dynamicId);
    }

    @Override
    public void onPictureLongPress(ImageView v, Uri pictureUri, int pos) {

    }

    /**
     * Parses each string with Uri.parse, keeping order so indexes match grid positions; a null or
     * empty input gives an empty list.
     */
    public List<Uri> getImageUriList(List<String> lst) {
        List<Uri> list = new ArrayList<>();
        if (lst != null && lst.size() > 0) {
            for (String s : lst) {
                list.add(Uri.parse(s));
            }
        }
        return list;
    }

    /**
     * 控制中间分割线的显示
     */
    private void initVisibility(SpaceListBean bean) {
        // The outer divider appears when there are likes or comments; the middle one only when
        // there are both. Example: 2 likes and 0 comments shows lineLinkComm and hides madeView.
        if (bean.getList().get(0).getLikePersonList().size() == 0 && bean.getList().get(0).getCommentDtoList().size() == 0) {
            mBind.lineLinkComm.setVisibility(View.GONE);
        } else {
            mBind.lineLinkComm.setVisibility(View.VISIBLE);
        }
        if (bean.getList().get(0).getLikePersonList().size() > 0 && bean.getList().get(0).getCommentDtoList().size() > 0) {
            mBind.madeView.setVisibility(View.VISIBLE);
        } else {
            mBind.madeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void load(Context context, Uri uri, ImageWatcher.LoadCallback lc) {
        // Decodes the picture as a bitmap through Glide; GlideSimpleTarget hands the result to the
        // watcher's callback.
        Glide.with(context).asBitmap().load(uri.toString()).into(new GlideSimpleTarget(lc));
    }

    public void initcomments(String classId, String toName, String pid, String type, String userType, String content, String
            replyType, String parentPid, String toUserId) {
        // Passes all nine arguments to the presenter in the same order.
        mPresenter.comments(classId, toName, pid, type, userType, content, replyType, parentPid, toUserId);
    }

    private void showLikePopupWindow(View view, SpaceListBean data) {
        // isLike reaches the constructor only on first creation; later state is pushed through
        // setTextView(isLike).
        if (likePopupWindow == null) {
            likePopupWindow = new LikePopupWindow(mContext, isLike);
        }

        likePopupWindow.setOnPraiseOrCommentClickListener(new OnPraiseOrCommentClickListener() {
            // Likes the post with type "1", its classId and pid, then closes the popup.
            @Override
            public void onPraiseClick(int position) {
                // 执行点赞操作
                mPresenter.givelike("1", data.getList().get(0).getClassId(), data.getList().get(0).getPid());
                likePopupWindow.dismiss();
            }

            @Override
            public void onCommentClick(int position) {
                CommentDialog dialog = new CommentDialog(mContext);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.getWindow().setDimAmount(0.0f);
                dialog.show();
                dialog.setOnCommitListener((text, view1) -> {
                    // A comment on the post itself sends replyType "1", addressed to the post's
                    // parent name and user id.
                    mPresenter.comments(data.getList().get(0).getClassId(), data.getList().get(0).getStudentParentName(), data.getList().get(0).getPid(), "1", Constant.clientUserType, text.getText().toString(), "1", data.getList().get(0).getPid(), data.getList().get(0).getUserId());
                    dialog.dismiss();
                });
            }
        })
                .setTextView(isLike)
                .setCurrentPosition(0);

        // Tapping the icon while the popup is open closes it, so the icon works as a toggle.
        if (likePopupWindow.isShowing()) {
            likePopupWindow.dismiss();
        } else {
            likePopupWindow.showPopupWindow(view);
        }
    }

    /**
     * Both buttons close the dialog; only the confirm button sends deleteDymic with the post pid.
     */
    private void deleteCircleDialog(SpaceListBean bean) {
        RxDialogSureCancel deleteCircleDialog =
                new RxDialogSureCancel(mContext);
        deleteCircleDialog.setContent("是否删除动态？");
        deleteCircleDialog.setSureListener(v -> {
            mPresenter.deleteDymic(bean.getList().get(0).getPid());
            deleteCircleDialog.cancel();
        });
        deleteCircleDialog.setCancelListener(v -> {
            deleteCircleDialog.cancel();
        });
        deleteCircleDialog.show();
    }

}
