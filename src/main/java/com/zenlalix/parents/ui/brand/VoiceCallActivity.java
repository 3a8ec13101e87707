/*
 * Drives one voice call screen, either for an incoming call (Intent "called" equals 1) or for an
 * outgoing call to the device in the "info" GrowthMode. For an outgoing call it sets the display
 * name, dials the card, and starts a one-second ring timer on handler that hangs up after 60 ticks
 * unless onCallUpdate reports talking first. The activity registers as a JCManagerUtils listener
 * in initComponent and unregisters in onDestroy. In between, onCallUpdate sets the status text and
 * switches from the answer/reject panel llCalled to the in-call panel llCalling, and onCallRemove
 * closes the screen. The buttons act on the active call of the shared JCManagerUtils singleton.
 */
package com.zenlalix.parents.ui.brand;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zenrimex.cloud.JCCallItem;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivityVoiceCallBinding;
import com.zenlalix.parents.mvp.contract.VoiceCallContract;
import com.zenlalix.parents.mvp.model.GrowthMode;
import com.zenlalix.parents.mvp.presenter.VoiceCallPresenter;
import com.zenlalix.parents.utils.JCManagerUtils;
import com.zenlalix.parents.utils.PhotoUtils;
import com.zenlalix.parents.utils.SPUtils;
import com.tamsiree.rxkit.view.RxToast;

import java.util.List;

public class VoiceCallActivity extends BaseMvpActivity<VoiceCallPresenter, ActivityVoiceCallBinding> implements JCManagerUtils.JCListener, VoiceCallContract.View {

    /**
     * Set only on the outgoing path; for incoming calls it stays null, which is why the hang-up
     * button checks it.
     */
    GrowthMode response;
    /**
     * 1 means incoming; any other value takes the outgoing path.
     */
    int called = 0;
    String id;
    /**
     * The what code of the ring timer ticks, used both to post them and to cancel them.
     */
    int ringTimerWhat = 1000;
    String cardName;
    String card;

    @Override
    public int getLayoutId() {
        return R.layout.activity_voice_call;
    }

    @Override
    public void initComponent() {
        response = (GrowthMode) getIntent().getSerializableExtra("info");
        called = getIntent().getIntExtra("called", 0);
        cardName = getIntent().getStringExtra("cardName");
        PhotoUtils.CircleCrImg(this, null, mBind.ivAvatar);
        if (called == 1) {
            // The shown name starts as the "cardName" extra and is replaced by the active call's
            // display name when a call exists. It is then looked up in SPUtils, where a saved name
            // is stored under that id as the key, and falls back to the id itself.
            String userid = cardName;
            if (JCManagerUtils.getInstance().getActiveCall() != null) {
                userid = JCManagerUtils.getInstance().getActiveCall().getDisplayName();
            }
            if (userid != null) {
                userid = (String) SPUtils.get(userid, userid);//通过userid获取保存的姓名
            }
            mBind.tvName.setText(userid);
            mBind.llCalled.setVisibility(View.VISIBLE);
            mBind.llCalling.setVisibility(View.GONE);
            // The screen can open after the call is already answered; it then shows the in-call
            // panel and restores the speaker and mute icons from the current media state.
            if (JCManagerUtils.getInstance().getActiveCall() != null) {
                if (JCManagerUtils.getInstance().getActiveCall().getState() == JCCallItem.STATE_TALKING) {//正在通话中
                    mBind.tvStatus.setText("通话中…");
                    mBind.llCalled.setVisibility(View.GONE);
                    mBind.llCalling.setVisibility(View.VISIBLE);
                    if (handler != null) {
                        handler.removeMessages(ringTimerWhat);
                    }
                    if (JCManagerUtils.getInstance().getMediaDevice().isSpeakerOn()) {
                        mBind.ivSpeaker.setImageResource(R.mipmap.icon_speaker_on);
                        mBind.ivSpeaker.setBackgroundResource(R.drawable.shape_white_50);
                    } else {
                        mBind.ivSpeaker.setImageResource(R.mipmap.icon_speaker_off);
                        mBind.ivSpeaker.setBackgroundResource(R.drawable.shape_222_50);
                    }
                    if (JCManagerUtils.getInstance().getActiveCall().getMute()) {
                        mBind.ivMute.setImageResource(R.mipmap.icon_mute_on);
                        mBind.ivMute.setBackgroundResource(R.drawable.shape_white_50);
                    } else {
                        mBind.ivMute.setImageResource(R.mipmap.icon_mute_off);
                        mBind.ivMute.setBackgroundResource(R.drawable.shape_222_50);
                    }
                }
            }
        } else {
            // The outgoing path needs the "info" extra, since it reads the name and card from
            // response.
            String userid = response.getStudentName();
            id = response.getCard();
            mBind.tvName.setText(userid);
            mBind.tvStatus.setText("正在等待对方接听…");
            mBind.llCalled.setVisibility(View.GONE);
            mBind.llCalling.setVisibility(View.VISIBLE);
            // The remote side sees the saved nickname when one is stored, and the student name
            // otherwise.
            String nickname = (String) SPUtils.get("NICKNAME", "");
            if (nickname != null && nickname.length() > 0) {
                JCManagerUtils.getInstance().getClient().setDisplayName(nickname);
            } else {
                JCManagerUtils.getInstance().getClient().setDisplayName(userid);
            }
            JCManagerUtils.getInstance().callUser(id);
            // The first tick is sent at once with time at 0; each later tick follows one second
            // after the previous.
            Message message = handler.obtainMessage();
            message.what = ringTimerWhat;
            handler.sendMessage(message);//启动计时
        }
        bindClick();
        JCManagerUtils.getInstance().registerJcListener(VoiceCallActivity.this);
    }

    private void bindClick() {
        mBind.tvCancal.setOnClickListener(view -> {
            // On an incoming call this rejects it: it ends the active call and closes the screen.
            JCManagerUtils.getInstance().termCall();//拒绝接听
            finish();
        });
        mBind.tvGet.setOnClickListener(view -> {
            // Answering needs microphone permission. If the grant is only partial, the call keeps
            // ringing and a toast asks for the permission.
            XXPermissions.with(VoiceCallActivity.this)
                    .permission(Permission.RECORD_AUDIO)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                JCManagerUtils.getInstance().answerCall();//接听
                            } else {
                                RxToast.showToast("请开启麦克风录音权限");
                            }
                        }});
        });
        mBind.ivTerm.setOnClickListener(view -> {
            JCManagerUtils.getInstance().termCall();//挂断电话
            // Only outgoing calls carry response, so only they report the card to the presenter.
            if (response != null) {
                card = response.getCard();
                mPresenter.callRemove(card);
            }
            finish();
        });
        mBind.ivMute.setOnClickListener(view -> {
            // muteCall toggles the mute; the icon is then set from the state read back afterwards,
            // and only while the call is talking.
            JCManagerUtils.getInstance().muteCall();//禁麦
            JCCallItem activeCall = JCManagerUtils.getInstance().getActiveCall();
            if (activeCall.getState() == JCCallItem.STATE_TALKING) {
                if (activeCall.getMute()) {
                    mBind.ivMute.setImageResource(R.mipmap.icon_mute_on);
                    mBind.ivMute.setBackgroundResource(R.drawable.shape_white_50);
                } else {
                    mBind.ivMute.setImageResource(R.mipmap.icon_mute_off);
                    mBind.ivMute.setBackgroundResource(R.drawable.shape_222_50);
                }
            }
        });
        mBind.ivSpeaker.setOnClickListener(view -> {
            // Flips the speaker relative to its current state, then reads it back to pick the
            // icon, so the icon follows the device's actual state.
            JCManagerUtils.getInstance().enableSpeaker(!JCManagerUtils.getInstance().getMediaDevice().isSpeakerOn());//扬声器
            if (JCManagerUtils.getInstance().getMediaDevice().isSpeakerOn()) {
                mBind.ivSpeaker.setImageResource(R.mipmap.icon_speaker_on);
                mBind.ivSpeaker.setBackgroundResource(R.drawable.shape_white_50);
            } else {
                mBind.ivSpeaker.setImageResource(R.mipmap.icon_speaker_off);
                mBind.ivSpeaker.setBackgroundResource(R.drawable.shape_222_50);
            }
        });
    }

    /**
     * Each tick either hangs up once time reaches 60, or increments time and reposts itself 1000
     * ms later. Counting from the immediate first tick, the call is abandoned after about 60
     * seconds. Removing the ringTimerWhat messages stops the timer.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == ringTimerWhat) {
                if (time == 60) {
                    mBind.tvStatus.setText("未接通");
                    JCManagerUtils.getInstance().termCall();//挂断电话
                    finish();
                } else {
                    time++;
                    Message msg1 = handler.obtainMessage();
                    msg1.what = ringTimerWhat;
                    // onDestroy nulls the handler, so a tick that is already queued must not send
                    // again.
                    if (handler != null) {
                        handler.sendMessageDelayed(msg1, 1000);
                    }
                }
            }
        }
    };
    /**
     * Ticks counted so far; it is never reset within one instance.
     */
    int time = 0;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The ring timer runs on while the screen is in the background and ends with it; handler
        // stays null for the rest of this instance.
        if (handler != null) {
            handler.removeMessages(ringTimerWhat);
            handler = null;
        }
        // Ends any call when the screen goes away, whichever path closed it, then stops listening
        // for call events.
        JCManagerUtils.getInstance().termCall();//挂断电话
        JCManagerUtils.getInstance().unRegisterJcListener(this);
    }

    @Override
    public void onCallRemove(JCCallItem jcCallItem, String s) {
        // Fires when the call ends on either side; finish leads to onDestroy, which unregisters
        // this listener.
        Log.e(TAG, "onCallRemove: ");
        mBind.tvStatus.setText("已挂断");
        finish();
    }

    @Override
    public void onCallUpdate(JCCallItem jcCallItem, JCCallItem.ChangeParam changeParam) {
        Log.e(TAG, "onCallUpdate: " + jcCallItem.getState() + "-------------------");
        String state;
        // INIT and PENDING both mean ringing, and the text depends on the call's direction. Any
        // state not listed here shows the not-connected text.
        if (jcCallItem.getState() == JCCallItem.STATE_INIT || jcCallItem.getState() == JCCallItem.STATE_PENDING) {
            if (called == 1) {
                state = "邀请你语音通话…";
            } else {
                state = "正在等待对方接听…";
            }
        } else if (jcCallItem.getState() == JCCallItem.STATE_CONNECTING) {
            state = "连接中…";
            mBind.llCalled.setVisibility(View.GONE);
            mBind.llCalling.setVisibility(View.VISIBLE);
        } else if (jcCallItem.getState() == JCCallItem.STATE_TALKING) {
            state = "通话中…";
            mBind.llCalled.setVisibility(View.GONE);
            mBind.llCalling.setVisibility(View.VISIBLE);
            // Once the call is answered, the ring timer stops so the 60-tick hang-up cannot fire.
            if (handler != null) {
                handler.removeMessages(ringTimerWhat);
            }
        } else {
            state = "未接通";
        }
        mBind.tvStatus.setText(state);
    }

    @Override
    protected boolean isVisibleTitle() {
        return false;
    }

    @Override
    public void Fail(String msg) {

    }

    @Override
    public void Success(Object body) {

    }
}
