/*
 * Lets the user edit a device's scheduled power-on and power-off times, its repeat days and a
 * switch flag, and also send an immediate forced shutdown. On start, CardConfigPresenter fetches
 * the stored config, and Success(List) parses it into the two time labels, the switch and the
 * selectorrepeat list. Repeat days are edited in RepeatActivity and come back through
 * onActivityResult, which replaces selectorrepeat and the repeat label. Saving rebuilds both
 * schedule strings from the labels, the switch and selectorrepeat, and passes them to
 * AiPresenter.powerOffPlan for the single card.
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
import com.zenlalix.parents.databinding.ActivityTimingBinding;
import com.zenlalix.parents.mvp.contract.AiContract;
import com.zenlalix.parents.mvp.contract.CardConfigContract;
import com.zenlalix.parents.mvp.model.CardConfig;
import com.zenlalix.parents.mvp.model.SeleetorRepeatMode;
import com.zenlalix.parents.mvp.presenter.AiPresenter;
import com.zenlalix.parents.mvp.presenter.CardConfigPresenter;
import com.zenlalix.parents.utils.TimeUtils;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TimingActivity extends BaseMvpActivity<AiPresenter, ActivityTimingBinding> implements AiContract.View, CardConfigContract.View {

    /**
     * pvTime writes the chosen time into tvOpenTime and pvCustomTime into tvTurnTime;
     * initComponent builds both before it attaches the row click listeners that show them.
     */
    private TimePickerView pvTime, pvCustomTime;
    /**
     * Request code for RepeatActivity; onActivityResult only handles a result whose requestCode
     * equals this value.
     */
    private int repeat = 100;
    /**
     * One entry per day slot, in order; on save, each isSelect flag becomes one '0' or '1' of the
     * day mask. It stays null until the config or RepeatActivity fills it.
     */
    List<SeleetorRepeatMode> selectorrepeat;
    /**
     * Presenter for reading the stored config, attached to this view by hand so that its
     * Success(List) callback arrives here.
     */
    CardConfigPresenter configPresenter;
    /**
     * Device id from the launching Intent's "card" extra; every request from this screen sends it,
     * alone in a one-element list wherever a list is expected.
     */
    String card;

    @Override
    public int getLayoutId() {
        return R.layout.activity_timing;
    }

    @Override
    public void initComponent() {
        configPresenter = new CardConfigPresenter();
        configPresenter.attachView(this);
        card = getIntent().getStringExtra("card");
        titleBar.setTitle("定时开关机");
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
                // powerOffPlan takes a list of devices, but this screen only ever sends its own
                // card.
                List<String> allmac = new ArrayList<>();
                allmac.add(card);
                String openTime = mBind.tvOpenTime.getText().toString();
                String turnTime = mBind.tvTurnTime.getText().toString();
                String press=mBind.switchButton1.isChecked()?"1":"0";
                StringBuilder on = new StringBuilder("");
                StringBuilder off = new StringBuilder("");
                // Each schedule is dash-separated: the time, the switch flag, a fixed 3, then the
                // day mask. For example, 07:30 with the switch on and all days selected gives
                // "07:30-1-3-1111111". The two strings share the flag and the mask and differ only
                // in time.
                on.append(openTime + "-" + press + "-3-" );
                off.append(turnTime + "-" + press + "-3-");
                // With no selection loaded or returned yet, the mask defaults to seven '1's.
                if (selectorrepeat == null || selectorrepeat.size() == 0) {
                    on.append("1111111");
                    off.append("1111111");
                } else {
                    // One character per list entry in list order, so the mask is as long as the
                    // list.
                    for (int i = 0; i < selectorrepeat.size(); i++) {
                        if (selectorrepeat.get(i).isSelect) {
                            on.append("1");
                            off.append("1");
                        }else{
                            on.append("0");
                            off.append("0");
                        }
                    }
                }
                mPresenter.powerOffPlan(allmac,on.toString(),off.toString());
            }
        });
        // The pickers must exist before the click listeners below can show them.
        initopen();
        initclose();
        mBind.reBoot.setOnClickListener(view -> {
            pvTime.show();
        });
        mBind.reShutdown.setOnClickListener(view -> {
            pvCustomTime.show();
        });
        mBind.reRepeat.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The current selection goes along so RepeatActivity can start from it; on a first
            // open with no config it may be null. The cast is needed because List is not declared
            // Serializable.
            bundle.putSerializable("selectorrepeat", (Serializable)selectorrepeat);
            RxActivityTool.skipActivityForResult(TimingActivity.this, RepeatActivity.class, bundle,repeat);
        });
        mBind.linearMandatory.setOnClickListener(view -> {
           showdialog();
        });
        // The stored config arrives asynchronously in Success(List), which overwrites the labels,
        // the switch and selectorrepeat.
        configPresenter.getCardConfig(card,"5");
    }
    /**
     * Only the sure button sends requestpower for this card; both buttons close the dialog.
     */
    private void showdialog() {
        RxDialogSureCancel rxDialogSureCancel=new RxDialogSureCancel(mContext);
        rxDialogSureCancel.setTitle("提示");
        rxDialogSureCancel.getTitleView().setTextColor(mContext.getResources().getColor(R.color.text_gray_2));
        rxDialogSureCancel.getTitleView().setTextSize(18);
        rxDialogSureCancel.setContent("确定要强制关机吗？");
        rxDialogSureCancel.setSureListener(view -> {
            List<String> allmac = new ArrayList<>();
            allmac.add(card);
            mPresenter.requestpower(allmac);
            rxDialogSureCancel.cancel();
        });
        rxDialogSureCancel.setCancelListener(view -> {
            rxDialogSureCancel.cancel();
        });
        rxDialogSureCancel.show();
    }
    /**
     * initopen and initclose build identical hour-and-minute dialog pickers and differ only in
     * which label receives the choice.
     */
    private void initopen() {
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mBind.tvOpenTime.setText(getTime(date));
            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})// 只显示时、分
                .isDialog(true)//是否显示为对话框样式
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();
    }
    private void initclose() {
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mBind.tvTurnTime.setText(getTime(date));
            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})// 只显示时、分
                .isDialog(true)//是否显示为对话框样式
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();
    }

    /**
     * Keeps only the 24-hour hour and minute in the default time zone, so a 7:05 pm pick gives
     * "19:05". This is the same form that Success writes into the labels and that save reads back.
     */
    private String getTime(Date date) {
        //可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel or any other request code leaves the previous selection and label unchanged.
        if (requestCode == repeat && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            // The returned list under "ClassData" replaces the whole selection.
            selectorrepeat = (List<SeleetorRepeatMode>) bundle.getSerializable("ClassData");
            if (selectorrepeat != null) {
                int i = 0;
                boolean isSelectAll = true;//是否全选
                String str = "";//拼接星期
                // The label joins the names of the selected days. If no entry is unselected, the
                // daily text is shown instead, and an empty list also counts as all selected.
                for (i = 0; i < selectorrepeat.size(); i++) {
                    if (selectorrepeat.get(i).isSelect) {
                        str += selectorrepeat.get(i).getWeeks();
                    } else {
                        isSelectAll = false;
                    }
                }
                if (isSelectAll) {
                    mBind.tvRepeat.setText("每日");
                } else {
                    mBind.tvRepeat.setText(str);
                }
            }
        }
    }

    @Override
    public void Fail(String msg) {
    }

    @Override
    public void Success() {
    }

    /**
     * Only the first config entry is read, and only when it has both a dash and a comma. It is
     * expected as two comma-separated schedules in the format save builds. For
     * "07:30-1-3-1111100,22:00-1-3-1111100", the labels become 07:30 and 22:00, the switch turns
     * on, and five days are selected. The flag and the mask are taken from the power-on part only.
     */
    @Override
    public void Success(List<CardConfig> body) {
        if(body!=null&&body.size()>0){
           String content=body.get(0).getContent();
           if(content.contains("-")&&content.contains(",")){
               String[] split = content.split(",");
               String[] split1=split[0].split("-");//开机
               String[] split2=split[1].split("-");//关机
               mBind.tvOpenTime.setText(split1[0]);
               mBind.tvTurnTime.setText(split2[0]);
               if(split1[1].equals("1")){
                   mBind.switchButton1.setChecked(true);
               }else{
                   mBind.switchButton1.setChecked(false);
               }
               boolean isSelectAll=true;//是否全选
               String str="";//拼接星期
               // Rebuilt from the mask with one entry per character, named by
               // TimeUtils.getDay2(index), so saving without changes reproduces the same mask.
               selectorrepeat=new ArrayList<>();
               for(int i = 0; i <split1[3].length(); i++){
                   SeleetorRepeatMode day=new SeleetorRepeatMode();
                   day.setWeeks(TimeUtils.getDay2(i));
                   String dataSplit=split1[3].charAt(i)+"";
                   if("1".equals(dataSplit)){
                       day.setSelect(true);
                       str+=day.getWeeks();
                   }else{
                       day.setSelect(false);
                       isSelectAll=false;
                   }
                   selectorrepeat.add(day);
               }
            // A mask of all '1's shows the daily label; otherwise the names of the selected days
            // run together.
            if (isSelectAll) {
                mBind.tvRepeat.setText("每日");
            }else{
                mBind.tvRepeat.setText(str);
            }
           }
        }
    }
}
