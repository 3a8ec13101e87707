/*
 * Lets a parent choose how often a student card uploads its location, picking one of five
 * intervals from one to thirty minutes, kept in seconds in timeInterval. initComponent asks the
 * presenter for the card's current setting with listCardRemainConfig, and ListSuccess moves the
 * seek bar and message to match. User drags on the seek bar change timeInterval. Tapping the title
 * bar's right action sends timeInterval for the single card through requestuploadtime, and Success
 * shows a toast and closes the screen.
 */
package com.zenlalix.parents.ui.brand;

import android.view.View;

import com.hjq.bar.OnTitleBarListener;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivityLocationIntervalBinding;
import com.zenlalix.parents.mvp.contract.AiContract;
import com.zenlalix.parents.mvp.model.AddAfenceMode;
import com.zenlalix.parents.mvp.presenter.AiPresenter;
import com.tamsiree.rxkit.view.RxToast;
import com.tamsiree.rxui.view.RxSeekBar;

import java.util.ArrayList;
import java.util.List;

public class LocationIntervalActivity extends BaseMvpActivity<AiPresenter, ActivityLocationIntervalBinding> implements AiContract.View {
    /**
     * Interval in seconds that is sent on save. It starts at 60, so saving before any reply or
     * drag uploads one minute.
     */
    int timeInterval = 60;
    /**
     * Card identifier passed in as the "cards" extra. It is null if the extra is absent.
     */
    String cards;

    @Override
    public int getLayoutId() {
        return R.layout.activity_location_interval;
    }

    @Override
    public void initComponent() {
        cards = getIntent().getStringExtra("cards");
        titleBar.setTitle("定位间隔");
        titleBar.setRightTitle("保存");
        titleBar.setRightColor(mContext.getResources().getColor(R.color.the_theme_color));
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {
            }

            @Override
            public void onRightClick(View view) {
                // The presenter takes a list, so the one card is wrapped. For example, card "A"
                // with the five-minute choice sends ["A"] and 300.
                List<String> card = new ArrayList<>();
                card.add(cards);
                mPresenter.requestuploadtime(card, timeInterval);
            }
        });


        // seek bar positions 0/25/50/75/100 map to 1/3/5/10/30 minute upload intervals
        mBind.seekbar4.setOnRangeChangedListener(new RxSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RxSeekBar view, float min, float max, boolean isFromUser) {
                // Changes not flagged as coming from the user are ignored here. ListSuccess sets
                // timeInterval itself when it moves the bar.
                if (isFromUser) {
                    String content = null;
                    // These are exact float comparisons. A position other than the five listed
                    // leaves timeInterval as it was and sets the message to null, which blanks the
                    // text.
                    if (min == 0) {
                        timeInterval = 60;
                        content = "设置学生证每1分钟上传一次位置数据";
                    } else if (min == 25) {
                        timeInterval = 180;
                        content = "设置学生证每3分钟上传一次位置数据";
                    } else if (min == 50) {
                        timeInterval = 300;
                        content = "设置学生证每5分钟上传一次位置数据";
                    } else if (min == 75) {
                        timeInterval = 600;
                        content = "设置学生证每10分钟上传一次位置数据";
                    } else if (min == 100) {
                        timeInterval = 1800;
                        content = "设置学生证每30分钟上传一次位置数据";
                    }
                    mBind.tvContent.setText(content);
                }
            }
        });

        // The reply to this request arrives in ListSuccess, which then fills in the bar and
        // message.
        mPresenter.listCardRemainConfig(cards, 4);
    }

    @Override
    public void Success() {
        RxToast.showToast("设置成功");
        finish();
    }

    @Override
    public void ListSuccess(List<AddAfenceMode> list) {
        // A null list changes nothing on screen. An empty list falls back to the five-minute
        // default.
        if (list != null) {
            if (list.size() > 0) {
                String content = null;
                // Only the first entry's content is read, as text in seconds. For example, "600"
                // sets position 75 and timeInterval 600. Text matching none of the five leaves
                // timeInterval unchanged and blanks the message.
                if (list.get(0).getContent().equals("60")) {
                    mBind.seekbar4.setValue(1);
                    timeInterval = 60;
                    content = "设置学生证每1分钟上传一次位置数据";
                } else if (list.get(0).getContent().equals("180")) {
                    mBind.seekbar4.setValue(25);
                    timeInterval = 180;
                    content = "设置学生证每3分钟上传一次位置数据";
                } else if (list.get(0).getContent().equals("300")) {
                    mBind.seekbar4.setValue(50);
                    timeInterval = 300;
                    content = "设置学生证每5分钟上传一次位置数据";
                } else if (list.get(0).getContent().equals("600")) {
                    mBind.seekbar4.setValue(75);
                    timeInterval = 600;
                    content = "设置学生证每10分钟上传一次位置数据";
                } else if (list.get(0).getContent().equals("1800")) {
                    mBind.seekbar4.setValue(100);
                    timeInterval = 1800;
                    content = "设置学生证每30分钟上传一次位置数据";
                }
                mBind.tvContent.setText(content);
            } else {
                // With no stored setting, the screen shows and uses 300 seconds at position 50.
                mBind.seekbar4.setValue(50);
                timeInterval = 300;
                mBind.tvContent.setText("设置学生证每5分钟上传一次位置数据");
            }
        }
    }
}
