/*
 * Lets a parent create or edit a quiet-time period for a card. Two hour-and-minute pickers fill
 * the start and end labels, RepeatActivity returns the selected weekdays, and
 * QuietTimeAddInfoActivity returns a description. When a CardConfig extra is present, its content
 * string of the form start-end-mask is split back into the views. Saving rebuilds that string and
 * sends it with the card id through CardConfigPresenter.updateQuietTime. The presenter answers
 * through Success or Fail, which close the progress dialog that saving opens.
 */
package com.zenlalix.parents.ui.brand;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.hjq.bar.OnTitleBarListener;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivityQuietTimeAddBinding;
import com.zenlalix.parents.mvp.contract.CardConfigContract;
import com.zenlalix.parents.mvp.model.CardConfig;
import com.zenlalix.parents.mvp.model.SeleetorRepeatMode;
import com.zenlalix.parents.mvp.presenter.CardConfigPresenter;
import com.zenlalix.parents.utils.TimeUtils;
import com.tamsiree.rxkit.RxActivityTool;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class QuietTimeAddActivity extends BaseMvpActivity<CardConfigPresenter, ActivityQuietTimeAddBinding> implements CardConfigContract.View {

    String card;
    /**
     * Request codes 100 and 101 let onActivityResult tell results from RepeatActivity and
     * QuietTimeAddInfoActivity apart.
     */
    private int repeat = 100;
    private int info = 101;
    private TimePickerView pvTime;
    private TimePickerView pvCustomTime;
    CardConfig cardConfig;
    /**
     * Day list in display order whose isSelect flags become the mask digits on save; it stays null
     * for a new entry until RepeatActivity returns.
     */
    List<SeleetorRepeatMode> selectorrepeat;

    @Override
    public void initComponent() {

        // Present only when editing, in which case initData fills the views from it before the
        // listeners below are set.
        cardConfig = (CardConfig) getIntent().getSerializableExtra("cardConfig");
        if (cardConfig != null) {
            initData();
        }

        card = getIntent().getStringExtra("card");
        titleBar.setTitle("静音时段");
        titleBar.setRightColor(mContext.getResources().getColor(R.color.the_theme_color));
        titleBar.setRightTitle("保存");
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                List<String> ids = new ArrayList<>();
                ids.add(card);
                // This local String shadows the int request-code field of the same name, and only
                // the text is sent.
                String info = mBind.tvInfo.getText().toString();
                String sTime = mBind.tvOpenTime.getText().toString();
                String eTime = mBind.tvTurnTime.getText().toString();
                // Times are zero-padded 24-hour HH:mm, so string order matches clock order:
                // "09:30" compared with "10:00" is below zero and passes. Equal times also pass,
                // while a period crossing midnight such as 22:00 to 06:00 is rejected.
                if (eTime.compareTo(sTime) < 0) {
                    toastShow("结束时间要大于开始时间");
                    return;
                }

                String id = "";

                // Builds start-end-mask. For example, 08:00 to 12:00 with only the first two list
                // days selected gives 08:00-12:00-1100000; with no list yet, every day is assumed.
                StringBuilder sb = new StringBuilder();
                sb.append("");
                sb.append(sTime);
                sb.append("-");
                sb.append(eTime);
                sb.append("-");
                String enclosureStatus = "1";
                if (selectorrepeat != null&&selectorrepeat.size()!=0) {
                    for (int i = 0; i < selectorrepeat.size(); i++) {
                        if (selectorrepeat.get(i).isSelect) {
                            sb.append("1");
                        } else {
                            sb.append("0");
                        }
                    }
                }else {
                    sb.append("1111111");
                }

                // An all-zero mask means no day was chosen, so the request is not sent.
                if (sb.toString().contains("0000000")) {
                    toastShow("最少选择一天");
                    return;
                }

                showDialog();
                // Editing keeps the existing id and enclosure status, while a new entry sends an
                // empty id and status 1.
                if (cardConfig != null) {
                    id = cardConfig.getRemainConfigId();
                    enclosureStatus = cardConfig.getEnclosureStatus();
                }
                mPresenter.updateQuietTime(ids, sb.toString(), id, enclosureStatus, info);
            }
        });
        // The pickers must exist before the label clicks below can show them.
        initopen();
        initclose();

        mBind.tvOpenTime.setOnClickListener(view -> {

            pvTime.show();
        });
        mBind.tvTurnTime.setOnClickListener(view -> {

            pvCustomTime.show();
        });

        mBind.reRepeat.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // Passes the current list, which is null for a new entry, so RepeatActivity can
            // preselect days.
            bundle.putSerializable("selectorrepeat", (Serializable) selectorrepeat);
            RxActivityTool.skipActivityForResult(QuietTimeAddActivity.this, RepeatActivity.class, bundle, repeat);
        });

        mBind.reInfo.setOnClickListener(view -> {
            Bundle bundle = new Bundle();

            bundle.putString("desc", mBind.tvInfo.getText().toString());

            RxActivityTool.skipActivityForResult(QuietTimeAddActivity.this, QuietTimeAddInfoActivity.class, bundle, info);
        });

        mBind.tvInfo.setOnClickListener(view -> {
            Bundle bundle = new Bundle();

            bundle.putString("desc", mBind.tvInfo.getText().toString());

            RxActivityTool.skipActivityForResult(QuietTimeAddActivity.this, QuietTimeAddInfoActivity.class, bundle, info);
        });
    }

    /**
     * Expects content of the form start-end-mask. The first two pieces are the times, and the last
     * piece is read one character per day, where 1 means selected. Day labels come from
     * TimeUtils.getDay2 by index, and the selected ones are concatenated for the repeat label.
     */
    private void initData() {
        String[] strs = cardConfig.getContent().split("-");
        mBind.tvOpenTime.setText(strs[0]);
        mBind.tvTurnTime.setText(strs[1]);
        mBind.tvInfo.setText(cardConfig.getEnclosureDesc());
        selectorrepeat = new ArrayList<>();
        // isSelectAll stays true only if every mask digit is 1, in which case the label shows
        // "every day" instead of listing the day names.
        boolean isSelectAll = true;
        StringBuilder sb = new StringBuilder("");
        for (int i = 0; i < strs[strs.length - 1].length(); i++) {
            SeleetorRepeatMode seleetorRepeatMode = new SeleetorRepeatMode();
            seleetorRepeatMode.setWeeks(TimeUtils.getDay2(i));
            if ("1".equals(""+strs[strs.length - 1].charAt(i))) {
                seleetorRepeatMode.setSelect(true);

                sb.append(seleetorRepeatMode.getWeeks());
            } else {
                isSelectAll = false;
                seleetorRepeatMode.setSelect(false);
            }
            selectorrepeat.add(seleetorRepeatMode);
        }

        if (isSelectAll) {
            mBind.tvRepeat.setText("每日");
        } else {
            mBind.tvRepeat.setText(sb.toString());
        }
    }

    /**
     * Both pickers show only the hour and minute columns, since the type flags run year, month,
     * day, hour, minute, second. Each writes the chosen time into its label through getTime.
     */
    private void initopen() {
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mBind.tvOpenTime.setText(getTime(date));
            }
        }).setType(new boolean[]{false, false, false, true, true, false})
                .isDialog(true)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();


    }

    /**
     * Same setup as initopen, but the result goes into the end-time label.
     */
    private void initclose() {

        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mBind.tvTurnTime.setText(getTime(date));
            }
        }).setType(new boolean[]{false, false, false, true, true, false})
                .isDialog(true)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

    }

    /**
     * The HH:mm pattern yields the zero-padded form that the save-time comparison relies on.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result from RepeatActivity replaces the whole list. The label shows 每日 when every
        // entry is selected, which includes an empty list; otherwise it shows the concatenated day
        // names.
        if (requestCode == repeat && resultCode == RESULT_OK) {
            selectorrepeat = (List<SeleetorRepeatMode>) data.getExtras().getSerializable("ClassData");
            if (selectorrepeat != null) {
                String repeatText = "";
                boolean isSelectAll = true;
                for (int i = 0; i < selectorrepeat.size(); i++) {
                    if (selectorrepeat.get(i).isSelect) {
                        repeatText += selectorrepeat.get(i).getWeeks();
                    } else {
                        isSelectAll = false;
                    }
                }
                if (isSelectAll) {
                    mBind.tvRepeat.setText("每日");
                } else {
                    mBind.tvRepeat.setText(repeatText);
                }
            }
        } else if (requestCode == info && resultCode == RESULT_OK) {
            // Description text returned by QuietTimeAddInfoActivity under the info key.
            mBind.tvInfo.setText(data.getExtras().getString("info"));
        }
    }

    @Override
    public void Success() {
        hideDialog();
        if (cardConfig != null) {
            toastShow("修改成功");
        } else {
            toastShow("添加成功");
        }
        finish();
    }

    @Override
    public void Fail(String errMsg) {
        hideDialog();
        toastShow(errMsg);
    }

    /**
     * The list variant of the contract callback has no use on this screen.
     */
    @Override
    public void Success(List<CardConfig> listCardConfig) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_quiet_time_add;
    }

}
