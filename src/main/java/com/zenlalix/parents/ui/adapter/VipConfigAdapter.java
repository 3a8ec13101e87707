/*
 * Renders one VIP plan option: its description, its current price, an original price struck
 * through with a discount badge when it is higher, and a background that shows whether the plan is
 * selected. Each item is sized to a third of the screen width after fixed padding is taken off, so
 * three plans fit side by side.
 */
package com.zenlalix.parents.ui.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlalix.parents.R;
import com.zenlalix.parents.mvp.model.VipConfig;
import com.zenlalix.parents.utils.MsStringUtils;
import com.zenlalix.parents.utils.MyUtils;
import com.zenlalix.parents.utils.ScreenUtils;

public class VipConfigAdapter  extends BaseQuickAdapter<VipConfig, BaseViewHolder> {
 public VipConfigAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipConfig item) {
        RelativeLayout relative = helper.getView(R.id.rl_all);
        // Padding is 34+16+16 = 66 dp in pixels; on a 1080-pixel screen at density 3 that is 198,
        // leaving 882, so each item is 294 pixels wide.
        int padding =  MyUtils.dp2px(34 + 16 + 16);
        int entryRv_W = ScreenUtils.getScreenWidth() - padding;
        ViewGroup.LayoutParams rv_params = relative.getLayoutParams();
        rv_params.width = entryRv_W / 3;
        rv_params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        relative.setLayoutParams(rv_params);
        LinearLayout relType=helper.getView(R.id.rel_type);
        // The inner type panel gets the same third-of-width size as the outer layout.
        int entryRv= ScreenUtils.getScreenWidth() - padding;
     ViewGroup.LayoutParams params = relType.getLayoutParams();
        params.width = entryRv / 3;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        relType.setLayoutParams(params);
          helper.setText(R.id.tv_chargeTypes,item.getDesc());
          helper.setText(R.id.tv_pay_number,""+MyUtils.subZeroAndDot(item.getPresentPrice()+""));
          // Prices are compared as doubles. When the current price equals or exceeds the original,
          // for example 30 against 30, there is no discount, so the original price and the badge
          // are hidden.
          if(MsStringUtils.str2double(item.getPresentPrice())>=MsStringUtils.str2double(item.getOriginalPrice())){
              helper.getView(R.id.tv_original).setVisibility(View.GONE);
              helper.getView(R.id.img_preferential).setVisibility(View.GONE);
          }else {
              helper.getView(R.id.tv_original).setVisibility(View.VISIBLE);
              helper.getView(R.id.img_preferential).setVisibility(View.VISIBLE);
              TextView tvOriginal = helper.getView(R.id.tv_original);
              tvOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线
              tvOriginal.setText("原价￥" +MyUtils.subZeroAndDot(item.getOriginalPrice()+""));

          }
        // isSelect chooses the selected background; otherwise the selector drawable is used.
        if(item.isSelect){
            helper.getView(R.id.rel_type).setBackground(mContext.getResources().getDrawable(R.drawable.shape_pay_bg_10));
        }else{
            helper.getView(R.id.rel_type).setBackground(mContext.getResources().getDrawable(R.drawable.shape_selector_pay_type_10));
        }
    }
}
