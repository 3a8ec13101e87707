/*
 * Builds an empty-state view from a layout, fills in its text and image, and hands it to a
 * BaseQuickAdapter to show when the list has no items.
 */
package com.zenlalix.parents.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlalix.parents.R;

/**
 * @Description: 空视图
 */
public class EmptyViewUtil {

    /**
     * 空视图
     */
    public static void setEmptyRecord(Context mContext, BaseQuickAdapter mAdapter, String emptyHit, int img) {
        // Inflated without a parent, since the adapter takes the view as its empty view.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_property_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        ImageView imgEmpty = emptyView.findViewById(R.id.img_empty);
        imgEmpty.setImageResource(img);
        tvEmpty.setText(emptyHit);
        mAdapter.setEmptyView(emptyView);
    }
}
