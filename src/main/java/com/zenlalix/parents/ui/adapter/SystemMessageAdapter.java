/*
 * Binds a message row with its formatted time, then picks one of two panels by the message's type.
 * The space type shows the space panel, and tapping its detail area opens SpaceDetailActivity with
 * the message id under "dynamicId". Any other type shows the plain system panel with the message
 * text.
 */
package com.zenlalix.parents.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlalix.parents.R;
import com.zenlalix.parents.mvp.model.SystemMessageMode;
import com.zenlalix.parents.ui.activity.SpaceDetailActivity;
import com.zenlalix.parents.utils.TimeUtils;
import com.tamsiree.rxkit.RxActivityTool;

import java.util.List;

public class SystemMessageAdapter extends BaseQuickAdapter<SystemMessageMode.ResultBean,BaseViewHolder> {
 Context context;
    public SystemMessageAdapter(Context context ,int layoutResId, List<SystemMessageMode.ResultBean> data) {
        super(layoutResId, data);
        this.context=context;
    }
    @Override
    protected void convert(BaseViewHolder helper, SystemMessageMode.ResultBean item) {
        helper.setText(R.id.tv_release_time, TimeUtils.getTimeFormatText(item.getMessageTime()));
           // Both panels get their visibility set in each branch because a recycled row may have
           // shown the other type before.
           if(item.getType().equals("空间")){
             helper.getView(R.id.re_space).setVisibility(View.VISIBLE);
             helper.getView(R.id.re_system).setVisibility(View.GONE);
               helper.setText(R.id.tv_space_message,item.getMessage());
               // The listener is replaced on every bind, so a recycled row's click opens the
               // current item's message, not the previous one.
               helper.getView(R.id.re_detail).setOnClickListener(v -> {
                   Bundle bundle=new Bundle();
                   bundle.putString("dynamicId",item.getMessageId());
                    RxActivityTool.skipActivity(mContext, SpaceDetailActivity.class,bundle);
               });
           }else {
               helper.getView(R.id.re_space).setVisibility(View.GONE);
               helper.getView(R.id.re_system).setVisibility(View.VISIBLE);
              helper.setText(R.id.tv_system_message,item.getMessage());
           }
    }
}
