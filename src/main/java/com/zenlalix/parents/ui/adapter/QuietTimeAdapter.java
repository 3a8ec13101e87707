/*
 * Shows each quiet-time config. The content split on "-" gives start, end and weekday mask, and
 * the mask becomes "每日" or a list of day names. The enclosure status sets both the text colour and
 * the switch. setEdit flips the delete and edit icons against the button area and rebinds every
 * row.
 */
package com.zenlalix.parents.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlalix.parents.R;
import com.zenlalix.parents.mvp.model.CardConfig;
import com.zenlalix.parents.utils.TimeUtils;
import com.suke.widget.SwitchButton;

/**
 * Quiet-time periods of a card; content is "HH:mm-HH:mm-" plus one digit per weekday.
 */
public class QuietTimeAdapter extends BaseQuickAdapter<CardConfig, BaseViewHolder> {

    boolean isEdit;

    public QuietTimeAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CardConfig item) {
        // Edit mode and normal mode give the icons and the button area opposite visibility.
        helper.setGone(R.id.iv_del, isEdit).setGone(R.id.iv_edit, isEdit).setGone(R.id.rl_btn, !isEdit);
        String[] split = item.getContent().split("-");
        // The last piece is the mask; for example, "08:00-12:00-1111100" splits into "08:00",
        // "12:00" and "1111100", and the time shown becomes "08:00-12:00".
        String days = split[split.length - 1];
        StringBuilder stringBuilder = new StringBuilder();
        if (days.equals("1111111")) {
            stringBuilder.append("每日");
        } else {
            for (int i = 0; i < days.length(); i++) {
                // Mask index i maps to TimeUtils.getDay(i); each '1' adds that name and a space,
                // so the text ends with a space.
                if (days.charAt(i) == '1') {
                    stringBuilder.append(TimeUtils.getDay(i)).append(" ");
                }
            }
        }
        // Only the status "1" counts as on; any other value, null included, is off and grayed.
        boolean on = "1".equals(item.getEnclosureStatus());
        int color = mContext.getResources().getColor(on ? R.color.clr_333333 : R.color.clr_999999);
        helper.setText(R.id.tv_time, split[0] + "-" + split[1])
                .setText(R.id.tv_info, item.getEnclosureDesc())
                .setText(R.id.tv_day, stringBuilder.toString())
                .setTextColor(R.id.tv_time, color)
                .setTextColor(R.id.tv_info, color)
                .setTextColor(R.id.tv_day, color);
        SwitchButton switchButton = helper.getView(R.id.switch_button);
        switchButton.setChecked(on);
        // Taps on the delete icon and the switch text are reported through the adapter's
        // item-child click callback.
        helper.addOnClickListener(R.id.iv_del, R.id.tv_switch);
    }
}
