/*
 * Binds growth timeline records to card rows. The string type code picks the card's layout and
 * badge: "2" shows step data, while "1", "3" and "4" show a message with their own badge,
 * background and bracketed title. A record with no type hides its card. Date and time text is cut
 * out of the time string at fixed positions, and an optional fence image is shown when a URL is
 * present.
 */
package com.zenlalix.parents.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlalix.parents.R;
import com.zenlalix.parents.mvp.model.GrowthMode;
import com.zenlalix.parents.utils.PhotoUtils;
import com.zenlalix.parents.utils.StringUtils;

import java.util.List;

public class GrowthAdapter extends BaseQuickAdapter<GrowthMode.ListBean.ResultBean, BaseViewHolder> {


    public GrowthAdapter(int layoutResId, List<GrowthMode.ListBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GrowthMode.ListBean.ResultBean item) {
        // Entries without a type hide the whole card. The else branch shows it again because rows
        // are recycled.
        if (item.getType() == null) {
            helper.getView(R.id.card_child).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.card_child).setVisibility(View.VISIBLE);
            // Takes fixed positions from the time string. For text laid out as yyyy-MM-dd
            // HH:mm:ss, (8,10) gives dd, (5,7) gives MM and (11,16) gives HH:mm. A string shorter
            // than 16 characters throws StringIndexOutOfBoundsException.
            if (item.getTime() != null) {
                helper.setText(R.id.tv_year, item.getTime().substring(8,10));
                helper.setText(R.id.tv_month,item.getTime().substring(5,7) + "月");
                helper.setText(R.id.tv_time, item.getTime().substring(11,16));
            }

            TextView tvBrand = helper.getView(R.id.tv_brand);

            // Type "2" shows item_two and hides item_one, and the other three types do the
            // reverse. A type outside "1" to "4" changes neither the badge nor the layouts, so the
            // row keeps whatever a recycled view last held.
            if (item.getType().equals("2")) {
                tvBrand.setText("步数");
                tvBrand.setBackground(mContext.getResources().getDrawable(R.drawable.shape_round_lv));
                helper.getView(R.id.item_one).setVisibility(View.GONE);
                helper.getView(R.id.item_two).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_step_number, item.getStepNum());
                helper.setText(R.id.tv_ranking, item.getRanking());
                // Concatenating with "" turns a null message into the text "null" instead of
                // passing null to setText.
                helper.setText(R.id.tv_message, "" + item.getMessage());
            } else if (item.getType().equals("1")) {
                tvBrand.setText("告警");
                tvBrand.setBackground(mContext.getResources().getDrawable(R.drawable.shape_round_lan));
                helper.getView(R.id.item_one).setVisibility(View.VISIBLE);
                helper.getView(R.id.item_two).setVisibility(View.GONE);
                helper.setText(R.id.tv_content,item.getMessage());
                helper.setText(R.id.tv_content_title,"【电量】");
            } else if (item.getType().equals("3")) {
                tvBrand.setText("SOS");
                tvBrand.setBackground(mContext.getResources().getDrawable(R.drawable.shape_round_hong));
                helper.getView(R.id.item_one).setVisibility(View.VISIBLE);
                helper.getView(R.id.item_two).setVisibility(View.GONE);
                helper.setText(R.id.tv_content,item.getMessage());
                helper.setText(R.id.tv_content_title,"【SOS】");
            } else if (item.getType().equals("4")) {
                tvBrand.setText("告警");
                tvBrand.setBackground(mContext.getResources().getDrawable(R.drawable.shape_round_lan));
                helper.getView(R.id.item_one).setVisibility(View.VISIBLE);
                helper.getView(R.id.item_two).setVisibility(View.GONE);
                helper.setText(R.id.tv_content,item.getMessage());
                helper.setText(R.id.tv_content_title,"【围栏】");
            }
            // The alarm image is shown only when a fence image URL is present. Otherwise it is
            // hidden, so a recycled row does not keep an old picture.
            if (!StringUtils.isStrEmpty(item.getFenceImage())){
                helper.getView(R.id.img_alarm).setVisibility(View.VISIBLE);
                PhotoUtils.pictures(mContext,item.getFenceImage(),helper.getView(R.id.img_alarm));
            }else{
                helper.getView(R.id.img_alarm).setVisibility(View.GONE);
            }
        }


    }

}
