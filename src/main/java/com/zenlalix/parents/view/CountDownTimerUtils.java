/*
 * Drives a countdown label on a TextView: each tick disables clicks and shows the remaining whole
 * seconds, and finishing re-enables clicks and shows the retry text.
 */
package com.zenlalix.parents.view;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CountDownTimerUtils extends CountDownTimer {
    private TextView mButton;


    /**
     * @param button    实例化的Button控件
     * @param millisInFuture 从开始调用start()到倒计时完成并onFinish()方法被调用的毫秒数。
     *                   总时长
     * @param countDownInterval 接收onTick(long)回调的间隔时间（必须是正数）。
     *间隔时间
     */
    public CountDownTimerUtils(TextView button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mButton = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mButton.setClickable(false); //设置不可点击
        // Integer division truncates, so 4,800 ms left shows "4S".
        mButton.setText(millisUntilFinished / 1000 + "S"); //设置倒计时时间
    }

    @Override
    public void onFinish() {
        mButton.setClickable(true);//重新获得点击
        mButton.setText("重新获取");
    }

}
