/*
 * Binds CardConfig items into rows. Each item's content is a '-'-separated string: its first part
 * is shown as the time and its last part is a seven-character day mask. The mask becomes day names
 * through TimeUtils.getDay. Each row is labelled by type and by its 1-based position, and its text
 * turns light grey when the status is not "1". setEdit switches between the delete/edit icons and
 * the button area and redraws every row.
 */
package com.zenlalix.parents.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlalix.parents.R;
import com.zenlalix.parents.mvp.model.CardConfig;
import com.zenlalix.parents.utils.TimeUtils;
import com.suke.widget.SwitchButton;

public class AlarmAdapter extends BaseQuickAdapter<CardConfig, BaseViewHolder> {

    boolean isEdit;
    /**
     * setType must be called before any row is bound, because convert calls type.equals without a
     * null check.
     */
    String type;

    public AlarmAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CardConfig item) {
        if (isEdit) {
            // setGone(id, true) makes the view visible, so edit mode shows iv_del and iv_edit and
            // hides rl_btn.
            helper.setGone(R.id.iv_del, true).setGone(R.id.iv_edit, true).setGone(R.id.rl_btn,
                    false);
        } else {
            helper.setGone(R.id.iv_del, false).setGone(R.id.iv_edit, false).setGone(R.id.rl_btn,
                    true);
        }
        //内容 开始时间-结束时间-周几
        String[] split = (item.getContent()).split("-");
        // Example: "08:00-09:00-1010100" splits into three parts; tv_time shows "08:00" and the
        // mask is "1010100".
        String str = split[split.length - 1];
        StringBuilder stringBuilder = new StringBuilder("");
        // When all seven days are set, one word is shown. Otherwise, each '1' at index i adds
        // getDay(i) and a space, so "1010100" gives the days for indexes 0, 2 and 4. A mask whose
        // length is not 7 leaves the day text empty.
        if (str.equals("1111111")) {
            stringBuilder.append("每日");
        } else {
            if (str.length() == 7) {
                for (int i = 0; i < str.length(); i++) {
                    String string = "" + str.charAt(i);
                    if ("1".equals(string)) {
                        stringBuilder.append(TimeUtils.getDay(i) + " ");
                    }
                }
            }
        }
        // A type of "1" picks one label and any other type picks the other; the number is the
        // layout position plus one, so the first row shows 1.
        helper.setText(R.id.tv_item, (type.equals("1") ? "闹钟" : "提醒") + " " + (helper.getLayoutPosition() + 1))
                .setText(R.id.tv_time, split[0])
                .setText(R.id.tv_info, item.getEnclosureDesc())
                .setText(R.id.tv_day, stringBuilder.toString());
        SwitchButton switchButton = helper.getView(R.id.switch_button);
        // An enabled entry turns the switch on with dark text; any other status turns it off with
        // grey text.
        if (item.getEnclosureStatus().equals("1")) {
            switchButton.setChecked(true);
            helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.clr_333333))
                    .setTextColor(R.id.tv_info, mContext.getResources().getColor(R.color.clr_333333))
                    .setTextColor(R.id.tv_day, mContext.getResources().getColor(R.color.clr_333333));
        } else {
            switchButton.setChecked(false);
            helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.clr_999999))
                    .setTextColor(R.id.tv_info, mContext.getResources().getColor(R.color.clr_999999))
                    .setTextColor(R.id.tv_day, mContext.getResources().getColor(R.color.clr_999999));
        }
        // The SwitchButton gets no listener here; taps on iv_del and tv_switch reach the adapter's
        // child-click listener instead.
        helper.addOnClickListener(R.id.iv_del, R.id.tv_switch);
    }
}
