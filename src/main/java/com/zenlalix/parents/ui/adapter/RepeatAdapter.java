/*
 * Binds each weekday's label and shows or hides its tick view from the item's isSelect field.
 */
package com.zenlalix.parents.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlalix.parents.R;
import com.zenlalix.parents.mvp.model.SeleetorRepeatMode;

import java.util.List;

/**
 * Weekdays to repeat on, each with a tick when selected.
 */
public class RepeatAdapter extends BaseQuickAdapter<SeleetorRepeatMode, BaseViewHolder> {

    public RepeatAdapter(int layoutResId, List<SeleetorRepeatMode> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeleetorRepeatMode item) {
        // The tick follows isSelect on every bind, so toggling a day means changing the field and
        // refreshing the row.
        helper.setText(R.id.tv_week, item.getWeeks()).setGone(R.id.tv_select, item.isSelect);
    }
}
