/*
 * Binds each payment record's charge type, amount, creation time and status text to a row, and
 * picks the status colour from that text.
 */
package com.zenlalix.parents.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlalix.parents.R;
import com.zenlalix.parents.mvp.model.PayrecordMode;
import com.zenlalix.parents.utils.MyUtils;

import java.util.List;

/**
 * Payment records; an order still awaiting payment shows its status in the price colour.
 */
public class PayRecordAdapter extends BaseQuickAdapter<PayrecordMode.ResultBean, BaseViewHolder> {

    public PayRecordAdapter(int layoutResId, List<PayrecordMode.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayrecordMode.ResultBean item) {
        helper.setText(R.id.tv_charge_type, item.getChargeType());
        // The amount is turned into a string and passed through subZeroAndDot before the "￥"
        // prefix.
        helper.setText(R.id.tv_money, "￥" + MyUtils.subZeroAndDot(item.getMoney() + ""));
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_pay_status, item.getPayStatus());
        // The match is an exact compare against "待支付" called on the literal, so a null status does
        // not throw and, like any other status, gets the gray colour.
        helper.setTextColor(R.id.tv_pay_status, mContext.getResources().getColor(
                "待支付".equals(item.getPayStatus()) ? R.color.clr_pay_price : R.color.cp_gray));
    }
}
