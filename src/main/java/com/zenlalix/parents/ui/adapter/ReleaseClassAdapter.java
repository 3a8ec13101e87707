package com.zenlalix.parents.ui.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlalix.parents.R;
import com.zenlalix.parents.mvp.model.RelaseClassMode;

import java.util.List;

/**
 * The classes a post can go to; a class whose isSelect is false is ticked.
 */
public class ReleaseClassAdapter extends BaseQuickAdapter<RelaseClassMode, BaseViewHolder> {

    public ReleaseClassAdapter(int layoutResId, List<RelaseClassMode> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RelaseClassMode item) {
        // The tick is set on every bind, so a recycled row never keeps another class's state.
        helper.setText(R.id.tv_class_name, item.getClassName());
        ((CheckBox) helper.getView(R.id.cb_select)).setChecked(!item.isSelect);
    }
}
