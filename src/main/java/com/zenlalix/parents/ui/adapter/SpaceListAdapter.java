/*
 * Binds each space post into a list row: the author's avatar and name, the text, a nine-image
 * grid, likes and comments. Each section is shown or hidden by whether its data is empty. Clicks
 * on the edit, delete, name and avatar views are registered with the base adapter, so the host
 * handles them through its child-click listener. Tapping a comment branches on who wrote it. The
 * user's own comment opens a delete popup whose menu calls the fragment's deletecomments, and
 * anyone else's opens a reply dialog that calls the fragment's initcomments.
 */
package com.zenlalix.parents.ui.adapter;

import android.app.ActionBar;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.zenlalix.parents.R;
import com.zenlalix.parents.bean.SpaceListBean;
import com.zenlalix.parents.constant.Constant;
import com.zenlalix.parents.ui.dialog.CommentDialog;
import com.zenlalix.parents.ui.fragment.SpaceFragment;
import com.zenlalix.parents.utils.MyUtils;
import com.zenlalix.parents.utils.PhotoUtils;
import com.zenlalix.parents.utils.PopupWindowUtil;
import com.zenlalix.parents.utils.SPUtils;
import com.zenlalix.parents.utils.StringUtils;
import com.zenlalix.parents.utils.TimeUtils;
import com.zenlalix.parents.view.CommentsViews;
import com.zenlalix.parents.view.ExpandTextView;
import com.zenlalix.parents.view.NineGridView;
import com.zenlalix.parents.view.PraiseListView;

import java.util.ArrayList;
import java.util.List;

public class SpaceListAdapter extends BaseQuickAdapter<SpaceListBean.ListBean, BaseViewHolder> {
    /**
     * Replaced on each showDeletePopWindow call; the delete menu's click handler dismisses
     * whichever popup is stored here at that moment.
     */
    private PopupWindow mPopupWindow;
    /**
     * Full-screen viewer supplied by the host; an image tap hands it the tapped view, every view
     * in the grid and their URIs.
     */
    private ImageWatcher imageWatcher;

    /**
     * Reassigned on every bind, so it only ever refers to the row bound most recently.
     */
    private ExpandTextView tvContent;

    /**
     * Shared by every row's NineImageAdapter so all grids load with the same center-crop and
     * cross-fade settings.
     */
    private RequestOptions mRequestOptions   = new RequestOptions().centerCrop();
    private DrawableTransitionOptions mDrawableTransitionOptions = DrawableTransitionOptions.withCrossFade();

    /**
     * Receives the comment reply and delete requests raised from rows.
     */
    SpaceFragment fragment;

    public SpaceListAdapter(int layoutResId, ImageWatcher imageWatcher, List<SpaceListBean.ListBean> data, SpaceFragment fragment) {
        super(layoutResId, data);
        this.imageWatcher = imageWatcher;
        this.fragment=fragment;

    }

    @Override
    protected void convert(BaseViewHolder helper, SpaceListBean.ListBean bean) {

        // Delete is offered only on posts the bean flags as the user's own.
        if (bean.isIsMyDynamic()) {
            helper.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_delete).setVisibility(View.GONE);
        }
        PhotoUtils.CircleCrImg(mContext, bean.getPic(), helper.getView(R.id.img_space_photo));
        // For the user's own posts the name comes from preferences rather than the bean; the
        // post's user id is compared with the stored id, which defaults to an empty string.
        if (bean.getUserId().equals(SPUtils.get(Constant.USERID, ""))) {
            helper.setText(R.id.tv_space_name, (String) SPUtils.get(Constant.USERNAME, ""));
        } else {
            helper.setText(R.id.tv_space_name, bean.getStudentParentName());
        }
        helper.setText(R.id.tv_class_name, "发布于" + bean.getNickName());
        tvContent = helper.getView(R.id.tv_content);
        // Null or empty content hides the text view; because rows are recycled, the visible branch
        // must also be set explicitly.
        if (TextUtils.isEmpty(bean.getDynamicContent())) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(bean.getDynamicContent());
        }
        helper.addOnClickListener(R.id.iv_edit);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_space_name);
        helper.addOnClickListener(R.id.img_space_photo);
        helper.setText(R.id.tv_createDate, TimeUtils.getTimeFormatText(bean.getCreateDate()));
        //加载图片
        NineGridView ninePhoto = helper.getView(R.id.layout_nine);
        ninePhoto.setSingleImageSize(80, 120);
        // The picture URLs arrive as one string that MyUtils.StringORlist converts to a list; the
        // grid adapter and click handler are set only when that list has at least one entry.
        if (!StringUtils.isStrEmpty(bean.getPicUrlList())) {
            helper.getView(R.id.line_pic).setVisibility(View.VISIBLE);
            if (MyUtils.StringORlist(bean.getPicUrlList()).size() > 0) {
                NineImageAdapter nineAdapter = new NineImageAdapter(mContext, mRequestOptions, mDrawableTransitionOptions, MyUtils.StringORlist(bean.getPicUrlList()));
                ninePhoto.setAdapter(nineAdapter);
                // Tapping an image opens the viewer on all of this post's images; the URI list is
                // built in the same order as the grid's views, so their indices line up.
                ninePhoto.setOnImageClickListener((position, imageView) -> imageWatcher.show((ImageView) imageView, ninePhoto.getImageViews(), getImageUriList(MyUtils.StringORlist(bean.getPicUrlList()))));
            }
        } else {
            helper.getView(R.id.line_pic).setVisibility(View.GONE);
        }

        // The likes section is shown only when the list has entries.
        if (bean.getLikePersonList().size() > 0) {
            PraiseListView praiseListView = helper.getView(R.id.rv_like);
            helper.getView(R.id.line_link).setVisibility(View.VISIBLE);
            praiseListView.setDatas(bean.getLikePersonList());

        } else {
            helper.getView(R.id.line_link).setVisibility(View.GONE);
        }
        //评论
        if (bean.getCommentDtoList().size() > 0) {
            CommentsViews comment = helper.getView(R.id.rv_comment);
            comment.setVisibility(View.VISIBLE);

            comment.setList(bean.getCommentDtoList());
            // position is the tapped comment's index within this post's comment list.
            comment.setOnCommentListener((position, msgBean, text) -> {

                // If the comment's creator id equals the stored user id, the delete popup opens
                // with the row's layout position and the comment index.
                if (bean.getCommentDtoList().get(position).getCreatorId().equals(SPUtils.get(Constant.USERID, ""))) {
                    showDeletePopWindow(comment, bean.getCommentDtoList().get(position).getPid(), helper.getLayoutPosition(), position);
                } else {
                    // The reply dialog sits at the bottom of the screen with no dimming behind it.
                    CommentDialog commentDialog = new CommentDialog(mContext);
                    commentDialog.getWindow().setGravity(Gravity.BOTTOM);
                    commentDialog.getWindow().setDimAmount(0);
                    commentDialog.setBean(msgBean);
                    commentDialog.show();
                    commentDialog.setOnCommitListener((editText, view) -> {
                        // On commit, the reply targets the tapped comment's commenter, pid and
                        // creator within this post's class and pid, and passes the row position
                        // read at commit time so the fragment can update that row.
                        fragment.initcomments(bean.getClassId(), bean.getCommentDtoList().get(position).getCommenter(), bean.getCommentDtoList().get(position).getPid(),
                                "1", Constant.clientUserType, editText.getText().toString(), "2", bean.getPid(), bean.getCommentDtoList().get(position).getCreatorId(), helper.getLayoutPosition());

                        commentDialog.dismiss();
                    });
                }
            });
            // A recycled view that gets a new list must refresh so it stops showing the previous
            // post's comments.
            comment.notifyDataSetChanged();
        } else {
            helper.getView(R.id.rv_comment).setVisibility(View.GONE);
        }
        // Runs last because it depends on the sizes of both the like list and the comment list.
        initVisibility(helper, bean);


    }

    /**
     * Converts each path with Uri.parse, keeping the order; null or empty input gives an empty
     * list rather than null.
     */
    public List<Uri> getImageUriList(List<String> stringList) {
        List<Uri> uriList = new ArrayList<>();
        if (stringList != null && stringList.size() > 0) {
            for (String path : stringList) {
                uriList.add(Uri.parse(path));
            }
        }
        return uriList;
    }

    /**
     * The likes/comments container shows when either list has entries, and made_view only when
     * both do. For example, 2 likes and 0 comments shows the container but hides made_view.
     */
    private void initVisibility(BaseViewHolder helper, SpaceListBean.ListBean bean) {
        if (bean.getLikePersonList().size() != 0 || bean.getCommentDtoList().size() != 0) {
            helper.getView(R.id.line_link_comm).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.line_link_comm).setVisibility(View.GONE);
        }
        if (bean.getLikePersonList().size() > 0 && bean.getCommentDtoList().size() > 0) {
            helper.getView(R.id.made_view).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.made_view).setVisibility(View.GONE);

        }
    }

    /**
     * position is the row's layout position and parentPosition the comment's index; both pass
     * unchanged to the fragment.
     */
    private void showDeletePopWindow(CommentsViews comment, String pid, int position, int parentPosition) {
        View contentView = getPopupWindowContentView(comment, pid, position, parentPosition);
        mPopupWindow = new PopupWindow(contentView, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set so outside touches can dismiss the popup.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        // The position is worked out from the comment view and the size of the inflated content.
        int[] location = PopupWindowUtil.calculatePopWindowPos(comment, contentView, 0, 0);
        // Shown at the computed position; -40 pulls the popup up over the comment.
        mPopupWindow.showAtLocation(comment, Gravity.TOP | Gravity.START, location[0], location[1] - 40);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
    }

    /**
     * The layout is inflated with no parent, so the popup sizes it as wrap-content.
     */
    private View getPopupWindowContentView(CommentsViews comment, String pid, int position, int parentPosition) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_delete, null);
        View.OnClickListener mMenuItemOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the popup first, then asks the fragment to delete the comment, passing
                // the comment view, the pid, the row position and the comment index.
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                    fragment.deletecomments(comment, pid, position, parentPosition);
                }
            }
        };
        contentView.findViewById(R.id.menu_delete).setOnClickListener(mMenuItemOnClickListener);
        return contentView;
    }

}
