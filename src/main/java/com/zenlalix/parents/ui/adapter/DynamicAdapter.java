/*
 * Binds dynamic entries to rows, showing each entry's subject, its creation time formatted by
 * TimeUtils.getTimeFormatText, and a picture loaded from its access URL through the base adapter's
 * mContext; it keeps no state of its own.
 */
package com.zenlalix.parents.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlalix.parents.R;
import com.zenlalix.parents.mvp.model.DynamicMode;
import com.zenlalix.parents.utils.PhotoUtils;
import com.zenlalix.parents.utils.TimeUtils;

import java.util.List;

public class DynamicAdapter extends BaseQuickAdapter<DynamicMode.ListBean, BaseViewHolder> {

    public DynamicAdapter(int layoutResId, List<DynamicMode.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicMode.ListBean item) {
        helper.setText(R.id.tv_intheme, item.getInformationSubject());
        helper.setText(R.id.tv_release_time, TimeUtils.getTimeFormatText(item.getCreateDate()));
        PhotoUtils.pictures(mContext,item.getAccessUrl(), helper.getView(R.id.img_accessurl));
    }
}
