/*
 * Binds each pay option's type name and price to a card and marks the card selected from the
 * item's own select flag.
 */
package com.zenlalix.parents.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlalix.parents.R;
import com.zenlalix.parents.mvp.model.StudentPayMode;
import com.zenlalix.parents.utils.MyUtils;

import java.util.List;

/**
 * The renewal options of the school; the chosen one is highlighted.
 */
public class PayCardAdapter extends BaseQuickAdapter<StudentPayMode, BaseViewHolder> {

    public PayCardAdapter(int layoutResId, List<StudentPayMode> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentPayMode item) {
        helper.setText(R.id.tv_charge_type, item.getChargeTypeName());
        // The amount is turned into a string, passed through subZeroAndDot and prefixed with "￥".
        helper.setText(R.id.tv_pay_number, "￥" + MyUtils.subZeroAndDot(item.getChargeMoney() + ""));
        // The card's selected state follows isSelect on every bind, so choosing another option
        // means updating the flags and refreshing the list.
        helper.getView(R.id.rel_type).setSelected(item.isSelect());
    }
}
