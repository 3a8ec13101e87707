/*
 * Binds each school notice row: the subject, the content text as the bean returns it, the publish
 * date passed through TimeUtils.getTimeFormatText, and the notice picture.
 */
package com.zenlalix.parents.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlalix.parents.R;
import com.zenlalix.parents.mvp.model.SchoolNotiveMode;
import com.zenlalix.parents.utils.PhotoUtils;
import com.zenlalix.parents.utils.TimeUtils;

import java.util.List;

/**
 * Shows a subject, the text, a formatted publish time and the picture of each school notice.
 */
public class SchoolInformAdapter extends BaseQuickAdapter<SchoolNotiveMode.ListBean, BaseViewHolder> {

    public SchoolInformAdapter(int layoutResId, List<SchoolNotiveMode.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolNotiveMode.ListBean item) {
        helper.setText(R.id.tv_intheme, item.getNoticeSubject());
        helper.setText(R.id.tv_content, item.getRemoveHtmlNoticeContent());
        // The raw publish date is formatted on every bind, not stored in the bean.
        helper.setText(R.id.tv_release_time, TimeUtils.getTimeFormatText(item.getPublishDate()));
        // The picture is loaded from the item's access URL into img_accessurl.
        PhotoUtils.pictures(mContext, item.getAccessUrl(), helper.getView(R.id.img_accessurl));
    }
}
