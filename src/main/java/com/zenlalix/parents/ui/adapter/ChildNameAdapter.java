/*
 * Shows each child's student name; the text takes the theme color when item.isSelector() is true
 * and another color otherwise. The selection is stored on the items, so the caller must change
 * those flags and notify the adapter to see the colors change.
 */
package com.zenlalix.parents.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlalix.parents.R;
import com.zenlalix.parents.mvp.model.ChildinfoMode;

import java.util.List;

public class ChildNameAdapter extends BaseQuickAdapter<ChildinfoMode.ChildBaseInfoBean, BaseViewHolder> {
    public ChildNameAdapter(int layoutResId, List<ChildinfoMode.ChildBaseInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildinfoMode.ChildBaseInfoBean item) {
        helper.setText(R.id.tv_child_names,item.getStudentName());
        if(item.isSelector()){
            helper.setTextColor(R.id.tv_child_names,mContext.getResources().getColor(R.color.the_theme_color));
        }else {
            helper.setTextColor(R.id.tv_child_names,mContext.getResources().getColor(R.color.shop_pic_color));
        }
    }
}
