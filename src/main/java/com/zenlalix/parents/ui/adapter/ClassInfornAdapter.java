/*
 * Binds class-notice entries to list rows. Each row shows the class name, the teacher name,
 * optional content text, a picture loaded from the entry's access URL, a fixed round class icon, a
 * read/unread badge and a relative publish time. Taps on the picture and on the badge are
 * registered as child clicks, so the owning screen handles them through the base adapter's
 * child-click listener. getImageUriList turns URL strings into Uri objects in the same order.
 */
package com.zenlalix.parents.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.zenlalix.parents.R;
import com.zenlalix.parents.mvp.model.ClassNoticeMode;
import com.zenlalix.parents.utils.PhotoUtils;
import com.zenlalix.parents.utils.TimeUtils;
import com.zenlalix.parents.view.ExpandTextView;

import java.util.ArrayList;
import java.util.List;

public class ClassInfornAdapter extends BaseQuickAdapter<ClassNoticeMode.ResultBean, BaseViewHolder> {

    /**
     * Context given by the caller and used only to load the access-URL picture; the other
     * resources come from the base adapter's mContext.
     */
    Context mcontext;

    /**
     * Holds the content view of whichever row was bound last, because every convert call reassigns
     * it; it does not refer to any particular row.
     */
    private ExpandTextView tvContent;


    public ClassInfornAdapter(Context context, int layoutResId, ImageWatcher imageWatcher, List<ClassNoticeMode.ResultBean> data) {
        super(layoutResId, data);
        this.mcontext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassNoticeMode.ResultBean item) {
        ImageView img_photo = helper.getView(R.id.img_info_photo);
        helper.setText(R.id.class_name,item.getClassName());
        helper.setText(R.id.teacherNickName,item.getTeacherNickName());
        tvContent =helper.getView(R.id.tv_content);
        // Empty or null content hides the view so no blank gap is left. The else branch must set
        // VISIBLE again because a recycled row may arrive hidden.
        if (TextUtils.isEmpty(item.getContent())){
            tvContent.setVisibility(View.GONE);
        }else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(item.getContent());
        }
        PhotoUtils.pictures(mcontext,item.getAccessUrl(),helper.getView(R.id.img_accessurl));
        helper.addOnClickListener(R.id.img_accessurl);
        helper.addOnClickListener(R.id.tv_start);
        PhotoUtils.Rounded(mContext, R.drawable.default_class_icon, img_photo);
        // Read entries get a gray label on a light background, and unread ones get the theme
        // color. Both branches set the text, the color and the background, so a recycled row never
        // keeps the other state.
        if (item.isHasRead()){
            helper.setText(R.id.tv_start,"已读");
            helper.setTextColor(R.id.tv_start, mContext.getResources().getColor(R.color.text_gray_9));
            helper.getView(R.id.tv_start).setBackground(mContext.getResources().getDrawable(R.drawable.shape_f1_5));
        }else{
            helper.setText(R.id.tv_start,"未读");
            helper.setTextColor(R.id.tv_start, mContext.getResources().getColor(R.color.the_theme_color));
            helper.getView(R.id.tv_start).setBackground(mContext.getResources().getDrawable(R.drawable.shape_theme_with_5));
        }
        helper.setText(R.id.tv_release_time, TimeUtils.getTimeFormatText(item.getPublishTime()));
    }

    /**
     * Returns an empty list for null or empty input. URLs are parsed in order, so the Uri at index
     * i matches the string at index i.
     */
    public List<Uri> getImageUriList(List<String> list) {
        List<Uri> originList = new ArrayList<>();
        if (list!=null&&list.size()>0){
            for (String url : list) {
                originList.add(Uri.parse(url));
            }
        }

        return originList;
    }
}
