/*
 * Binds a list of plain strings to RecyclerView rows; convert writes each string into the row's
 * tv_relation text view.
 */
package com.zenlalix.parents.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlalix.parents.R;

import java.util.List;

public class AddFamilyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AddFamilyAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_relation, item);
    }
}
