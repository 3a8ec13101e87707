/*
 * Shows one titled row per list entry; the entry's text is not displayed, and titles count from 1.
 */
package com.zenlalix.parents.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlalix.parents.R;

import java.util.List;

/**
 * SOS records; the screen gives placeholder rows only, numbered here from 1.
 */
public class SosRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SosRecordAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Layout position starts at 0, so the first row reads "SOS求救 1".
        helper.setText(R.id.tv_title, "SOS求救 " + (helper.getLayoutPosition() + 1));
    }
}
