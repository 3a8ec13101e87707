/*
 * Lets the user toggle reminder, ringtone and vibration settings, each kept in SPUtils as the
 * string "0" for on and "1" for off. initComponent restores the switch states from those strings,
 * and onCheckedChanged writes them back, also starting or stopping JPush for the reminder switch.
 */
package com.zenlalix.parents.ui.activity;

import cn.jpush.android.api.JPushInterface;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.telbelio.mvplibrary.base.BasePresenter;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivityMessagePromptBinding;
import com.zenlalix.parents.utils.SPUtils;
import com.suke.widget.SwitchButton;

public class MessagePromptActivity extends BaseMvpActivity<BasePresenter, ActivityMessagePromptBinding> implements SwitchButton.OnCheckedChangeListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_message_prompt;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle("消息提示");
        mBind.switchButton1.setOnCheckedChangeListener(this);
        mBind.switchButton2.setOnCheckedChangeListener(this);
        mBind.switchButton3.setOnCheckedChangeListener(this);
        mBind.switchButton4.setOnCheckedChangeListener(this);

        // Defaults differ: an unset reminder value "" counts as on, while unset ringtone or
        // vibration values count as off because those need an explicit "0".
        if (SPUtils.get("IS_REMIND", "").equals("1")) {
            mBind.switchButton1.setChecked(false);
        } else {
            mBind.switchButton1.setChecked(true);
        }
        if (SPUtils.get("IS_RINGTONE", "").equals("0")) {
            mBind.switchButton2.setChecked(true);
        } else {
            mBind.switchButton2.setChecked(false);
        }
        if (SPUtils.get("IS_VIBRATE", "").equals("0")) {
            mBind.switchButton3.setChecked(true);
        } else {
            mBind.switchButton3.setChecked(false);
        }

    }


    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // switchButton4 also has this listener but falls through to default, so its state is
        // neither saved nor acted on.
        switch (view.getId()) {
            case R.id.switch_button1:
                if (view.isChecked()) {
                    mBind.switchButton1.setChecked(true);
                    // Turning reminders on resumes push before saving "0"; turning them off saves
                    // "1" and then stops push.
                    JPushInterface.resumePush(mContext);
                    SPUtils.put("IS_REMIND", "0");
                } else {
                    mBind.switchButton1.setChecked(false);
                    SPUtils.put("IS_REMIND", "1");
                    JPushInterface.stopPush(mContext);
                }
                break;
            case R.id.switch_button2:
                if (view.isChecked()) {
                    mBind.switchButton2.setChecked(true);
                    SPUtils.put("IS_RINGTONE", "0");
                } else {
                    mBind.switchButton2.setChecked(false);
                    SPUtils.put("IS_RINGTONE", "1");
                }
                break;
            case R.id.switch_button3:
                if (view.isChecked()) {
                    mBind.switchButton3.setChecked(true);
                    SPUtils.put("IS_VIBRATE", "0");
                } else {
                    mBind.switchButton3.setChecked(false);
                    SPUtils.put("IS_VIBRATE", "1");
                }
                break;
            default:
                break;
        }
    }
}
