/*
 * Binds a user's space posts to rows: avatar and name, nickname, expandable text, a nine-image
 * grid, a like list, a comment list, and edit and delete controls. Image taps open the shared
 * ImageWatcher. Comment taps either offer deletion in a popup, for the user's own comments, or
 * open a CommentDialog to reply. MyDynamicActivity carries out both actions through deletecomments
 * and initcomments, which receive the row's layout position and the comment's index. mPopupWindow
 * is shared between showDeletePopWindow and the listener built in getPopupWindowContentView.
 */
package com.zenlalix.parents.ui.adapter;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zenlalix.parents.ui.activity.MyDynamicActivity;
import com.zenlalix.parents.ui.dialog.CommentDialog;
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
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

public class MyDymicAdapter extends BaseQuickAdapter<SpaceListBean.ListBean, BaseViewHolder> {


    /**
     * The delete popup shown last; the delete listener dismisses whichever popup this field holds
     * at click time.
     */
    private PopupWindow mPopupWindow;
    /**
     * Glide options shared by every NineImageAdapter the rows create, so all grid cells use
     * center-crop and a cross-fade.
     */
    private RequestOptions mRequestOptions = new RequestOptions()
            .centerCrop();
    private DrawableTransitionOptions mDrawableTransitionOptions = DrawableTransitionOptions.withCrossFade();

    /**
     * Viewer supplied by the screen and shared by all rows for full-size image display.
     */
    private ImageWatcher imageWatcher;

    private ExpandTextView tvContent;
    MyDynamicActivity activity;
    /**
     * Controls delete visibility: a non-null id hides tv_delete in every row.
     */
    ChatInfo chatInfo;

    public MyDymicAdapter(int layoutResId, ImageWatcher imageWatcher, List<SpaceListBean.ListBean> data, MyDynamicActivity activity, ChatInfo chatInfo) {
        super(layoutResId, data);
        this.imageWatcher = imageWatcher;
        this.activity = activity;
        this.chatInfo = chatInfo;
    }

    @Override
    protected void convert(BaseViewHolder helper, SpaceListBean.ListBean item) {
        helper.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
        PhotoUtils.CircleCrImg(mContext, item.getPic(), helper.getView(R.id.img_space_photo));
        // Own posts show the name stored in SPUtils under USERNAME, and other posts show the
        // item's parent name. getUserId must not return null.
        if (item.getUserId().equals(SPUtils.get(Constant.USERID, ""))) {
            helper.setText(R.id.tv_space_name, (String) SPUtils.get(Constant.USERNAME, ""));
        } else {
            helper.setText(R.id.tv_space_name, item.getStudentParentName());
        }

        helper.setText(R.id.tv_class_name, item.getNickName());
        tvContent = helper.getView(R.id.tv_content);
        if (TextUtils.isEmpty(item.getDynamicContent())) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(item.getDynamicContent());
        }
        helper.addOnClickListener(R.id.iv_edit);
        if (chatInfo.getId() != null) {
            helper.getView(R.id.tv_delete).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
        }
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_delete);
        helper.setText(R.id.tv_createDate, TimeUtils.getTimeFormatText(item.getCreateDate()));
        //解析图片 .
        NineGridView nineGridView = helper.getView(R.id.layout_nine);
        nineGridView.setSingleImageSize(80, 120);
        // The picture list arrives as a single string, which MyUtils.StringORlist splits into
        // URLs. An empty string hides the picture block. A string that yields no URLs leaves the
        // block visible and the grid's previous adapter in place.
        if (!StringUtils.isStrEmpty(item.getPicUrlList())) {
            helper.getView(R.id.line_pic).setVisibility(View.VISIBLE);
            if (MyUtils.StringORlist(item.getPicUrlList()).size() > 0) {
                nineGridView.setAdapter(new NineImageAdapter(mContext, mRequestOptions, mDrawableTransitionOptions, MyUtils.StringORlist(item.getPicUrlList())));
                // The click handler parses the URLs again and passes ImageWatcher the tapped view,
                // all the grid's image views and the matching Uri list, so the viewer can page
                // through every image of the post.
                nineGridView.setOnImageClickListener(((position, view) ->
                        imageWatcher.show((ImageView) view, nineGridView.getImageViews(), getImageUriList(MyUtils.StringORlist(item.getPicUrlList())))
                ));
            }
        } else {
            helper.getView(R.id.line_pic).setVisibility(View.GONE);
        }
        // getLikePersonList and getCommentDtoList must not return null; an empty list hides its
        // block.
        if (item.getLikePersonList().size() > 0) {
            PraiseListView praiseListView = helper.getView(R.id.rv_like);
            helper.getView(R.id.line_link).setVisibility(View.VISIBLE);
            praiseListView.setDatas(item.getLikePersonList());
        } else {
            helper.getView(R.id.line_link).setVisibility(View.GONE);
        }
        if (item.getCommentDtoList().size() > 0) {
            final CommentsViews cv = helper.getView(R.id.rv_comment);
            cv.setVisibility(View.VISIBLE);
            cv.setList(item.getCommentDtoList());
            // Comment taps branch on authorship. A comment whose creator id equals the stored
            // USERID gets the delete popup. Any other comment opens a reply dialog pinned to the
            // bottom with no background dimming.
            cv.setOnCommentListener(((position, msgBean, name) -> {
                if (item.getCommentDtoList().get(position).getCreatorId().equals(SPUtils.get(Constant.USERID, ""))) {
                    // getLayoutPosition is read when the comment is tapped, not at bind time, so
                    // the activity receives the row's current position even if rows have shifted
                    // since.
                    showDeletePopWindow(cv, item.getCommentDtoList().get(position).getPid(), helper.getLayoutPosition(), position);
                } else {
                    CommentDialog commentDialog = new CommentDialog(mContext);
                    commentDialog.getWindow().setGravity(Gravity.BOTTOM);
                    commentDialog.getWindow().setDimAmount(0f);
                    commentDialog.setBean(msgBean);
                    commentDialog.show();
                    // On submit, the reply goes through activity.initcomments with the class id,
                    // the target commenter, the comment's pid and creator, the post's pid and the
                    // row's layout position; the dialog is then dismissed.
                    commentDialog.setOnCommitListener((input, view) -> {
                        //将数据上传服务器、并刷新视图
                        activity.initcomments(item.getClassId(), item.getCommentDtoList().get(position).getCommenter(), item.getCommentDtoList().get(position).getPid(), "1", Constant.clientUserType, input.getText().toString(), "2", item.getPid(), item.getCommentDtoList().get(position).getCreatorId(), helper.getLayoutPosition());
                        commentDialog.dismiss();
                    });
                }
            }));
            cv.notifyDataSetChanged();
        } else {
            helper.getView(R.id.rv_comment).setVisibility(View.GONE);
        }
        // Runs after the like and comment blocks are set, so the separators match them.
        initVisibility(helper, item);

    }


    /**
     * Returns an empty list for null or empty input. Otherwise each URL is parsed in order, so the
     * Uri at index i matches image i of the grid.
     */
    public List<Uri> getImageUriList(List<String> list) {
        List<Uri> originList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (String url : list) {
                originList.add(Uri.parse(url));
            }
        }

        return originList;
    }


    /**
     * 解决点赞和评论中间横线显示的问题
     *
     * @param item
     */
    private void initVisibility(BaseViewHolder holder, SpaceListBean.ListBean item) {
        // line_link_comm appears when there is at least one like or one comment, and made_view
        // only when both exist. For example, 2 likes and 0 comments shows line_link_comm but hides
        // made_view.
        if (item.getLikePersonList().size() == 0 && item.getCommentDtoList().size() == 0) {
            holder.getView(R.id.line_link_comm).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.line_link_comm).setVisibility(View.VISIBLE);
        }
        if ((item.getLikePersonList().size() > 0) && (item.getCommentDtoList().size() > 0)) {//点赞和评论 都有
            holder.getView(R.id.made_view).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.made_view).setVisibility(View.GONE);
        }

    }

    private void showDeletePopWindow(CommentsViews commentsView, String pid, int postPosition, int commentPosition) {
        //设置contentView
        View contentView = getPopupWindowContentView(commentsView, pid, postPosition, commentPosition);
        // Each call builds a new focusable wrap-content popup around the delete menu and stores it
        // in mPopupWindow, replacing the previous one.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        // PopupWindowUtil computes the x and y from the anchoring comment view and the popup
        // content, with zero extra offsets.
        int[] location = PopupWindowUtil.calculatePopWindowPos(commentsView, contentView, 0, 0);
        // Shown at the computed position, 40 px up.
        mPopupWindow.showAtLocation(commentsView, Gravity.TOP | Gravity.START, location[0], location[1] - 40);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
    }


    /**
     * Inflates the delete menu with no parent. Its click listener first dismisses the current
     * popup, then asks the activity to delete the comment identified by commentUid at the given
     * post and comment positions. Nothing happens if mPopupWindow is null.
     */
    private View getPopupWindowContentView(CommentsViews commentsView, String commentUid, int postPosition, int commentPosition) {
        //加载布局
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_delete, null);
        View.OnClickListener listener = v -> {
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
                activity.deletecomments(commentsView, commentUid, postPosition, commentPosition);
            }
        };
        contentView.findViewById(R.id.menu_delete).setOnClickListener(listener);
        return contentView;
    }


}
