/*
 * Creates or edits one alarm or reminder for a card and sends it to the presenter as one encoded
 * string. When a CardConfig arrives in the intent, its content string is parsed into the time
 * label, reminder text and per-day repeat list. Without one, the screen starts from its layout
 * defaults and save() treats the entry as new. Repeat days and reminder text are edited in
 * RepeatActivity and QuietTimeAddInfoActivity, and their results come back through
 * onActivityResult. Saving shows a dialog that Success() or Fail() closes.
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
import com.zenlalix.parents.databinding.ActivityAlarmAddBinding;
import com.zenlalix.parents.mvp.contract.AlarmContract;
import com.zenlalix.parents.mvp.model.CardConfig;
import com.zenlalix.parents.mvp.model.GrowthMode;
import com.zenlalix.parents.mvp.model.SeleetorRepeatMode;
import com.zenlalix.parents.mvp.presenter.AlarmPresenter;
import com.zenlalix.parents.utils.TimeUtils;
import com.tamsiree.rxkit.RxActivityTool;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AlarmAddActivity extends BaseMvpActivity<AlarmPresenter, ActivityAlarmAddBinding> implements AlarmContract.View {

    /**
     * Non-null only when editing an existing entry; save() and Success() both use this to tell
     * editing from adding.
     */
    CardConfig cardConfig;
    GrowthMode response;
    private TimePickerView pvTime;
    private TimePickerView pvCustomTime;
    /**
     * One entry per character of the stored day mask, in mask order; stays null for a new entry
     * until RepeatActivity returns a list, and save() then sends every day as selected.
     */
    List<SeleetorRepeatMode> selectorrepeat;
    String card;
    /**
     * Request codes for the two editing screens; they only need to differ so onActivityResult can
     * tell the results apart.
     */
    private int repeat = 100;
    private int info = 101;

    @Override
    public int getLayoutId() {
        return R.layout.activity_alarm_add;
    }

    @Override
    public void initComponent() {
        // Read first so initData() can fill the views; the "info" GrowthMode read next is
        // dereferenced at once, so callers must always pass it.
        cardConfig = (CardConfig) getIntent().getSerializableExtra("cardConfig");
        if (cardConfig != null)
            initData();
        response = (GrowthMode) getIntent().getSerializableExtra("info");
        card = response.getCard();
        titleBar.setTitle("闹钟");
        // Factory values other than "1" switch both the title and the reminder label to the
        // time-management wording.
        if (!response.getFactory().equals("1")) {
            titleBar.setTitle("时间管理");
            mBind.tvTitleInfo.setText("提醒语");
        }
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
                save();

            }
        });
        initopen();
        initclose();
        mBind.tvOpenTime.setOnClickListener(v -> pvTime.show());
        mBind.reRepeat.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("selectorrepeat", (Serializable) selectorrepeat);
            RxActivityTool.skipActivityForResult(AlarmAddActivity.this, RepeatActivity.class, bundle, repeat);
        });
        mBind.reInfo.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", response);
            if (cardConfig != null) {
                bundle.putString("desc", cardConfig.getEnclosureDesc());
            }
            RxActivityTool.skipActivityForResult(AlarmAddActivity.this, QuietTimeAddInfoActivity.class, bundle, info);
        });
        mBind.tvInfo.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", response);
            if (cardConfig != null) {
                bundle.putString("desc", cardConfig.getEnclosureDesc());
            }
            RxActivityTool.skipActivityForResult(AlarmAddActivity.this, QuietTimeAddInfoActivity.class, bundle, info);
        });

    }

    private void initData() {
        // Content has the layout save() writes, e.g. "07:30-1-3-1111100": the first dash field is
        // the time label and the last is the day mask.
        String[] parts = cardConfig.getContent().split("-");
        mBind.tvOpenTime.setText(parts[0]);
        mBind.tvInfo.setText(cardConfig.getEnclosureDesc());
        selectorrepeat = new ArrayList<>();
        StringBuilder selectedDays = new StringBuilder("");
        boolean isSelectAll = true;
        // For the mask "1111100" this builds seven entries, marks the first five selected and
        // appends their TimeUtils.getDay2 labels; isSelectAll ends false, so those five labels are
        // shown, while a mask of all 1s shows "每日".
        for (int i = 0; i < parts[parts.length - 1].length(); i++) {
            SeleetorRepeatMode day = new SeleetorRepeatMode();
            day.setWeeks(TimeUtils.getDay2(i));
            if ("1".equals("" + parts[parts.length - 1].charAt(i))) {
                day.setSelect(true);
                selectedDays.append(day.getWeeks());
            } else {
                day.setSelect(false);
                isSelectAll = false;
            }

            selectorrepeat.add(day);
        }
        if (isSelectAll) {
            mBind.tvRepeat.setText("每日");
        } else {
            mBind.tvRepeat.setText(selectedDays.toString());
        }
    }

    /**
     * 开启
     */
    private void initopen() {
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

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
     * 关闭
     */
    private void initclose() {

    }

    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // 24-hour format, so 7:05 in the evening becomes "19:05", the same shape initData() reads
        // back from parts[0].
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    /**
     * 保存闹钟设置
     */
    private void save() {

        // A new entry sends an empty id and type "1"; when editing, both come from the existing
        // config.
        String configId = "";
        String type = "1";
        if (cardConfig != null) {
            configId = cardConfig.getRemainConfigId();
            type = cardConfig.getEnclosureStatus();
        }
        String title = mBind.tvInfo.getText().toString();
        String time = mBind.tvOpenTime.getText().toString();
        // Encodes time, type, a fixed "3" and the seven-character mask, e.g. "07:30-1-3-1010100";
        // with no repeat list yet the mask is "1111111".
        StringBuilder stringBuilder = new StringBuilder("");
        stringBuilder.append(time);
        stringBuilder.append("-");
        stringBuilder.append(type);
        stringBuilder.append("-3-");
        if (selectorrepeat == null || selectorrepeat.size() == 0) {
            stringBuilder.append("1111111");
        } else {
            for (int i = 0; i < selectorrepeat.size(); i++) {
                if (selectorrepeat.get(i).isSelect) {
                    stringBuilder.append("1");
                } else {
                    stringBuilder.append("0");
                }
            }
        }
        // A list with every day unselected produces "0000000" and is refused before any dialog or
        // request.
        if (stringBuilder.toString().contains("0000000")) {
            toastShow("最少选择一天");
            return;
        }
        showDialog();
        mPresenter.updateAlarm(card, stringBuilder.toString(), configId, type, title);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == repeat && resultCode == RESULT_OK) {
            // The returned list replaces the field so the next save() encodes it; the label is
            // rebuilt the same way initData() builds it.
            selectorrepeat = (List<SeleetorRepeatMode>) data.getExtras().getSerializable("ClassData");
            if (selectorrepeat != null) {
                String optionStr = "";
                boolean isSelectAll = true;
                for (int j = 0; j < selectorrepeat.size(); j++) {
                    if (selectorrepeat.get(j).isSelect) {
                        optionStr += selectorrepeat.get(j).getWeeks();
                    } else {
                        isSelectAll = false;
                    }
                }
                if (isSelectAll) {
                    mBind.tvRepeat.setText("每日");
                } else {
                    mBind.tvRepeat.setText(optionStr);
                }
            }
        } else if (requestCode == info && resultCode == RESULT_OK) {
            // Only the label changes; save() reads the reminder text back from this view.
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
    public void Success(List<CardConfig> cardConfig) {

    }

    @Override
    public void Fail(String message) {
        hideDialog();
        toastShow(message);
    }

}
