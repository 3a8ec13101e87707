/*
 * Shows a card's paged voice-message history and records new messages with a press-and-hold
 * button. A touch-down starts AudioPlayer recording into a timestamped .amr file under the public
 * DCIM directory. Dragging more than 100 pixels upward marks the take as cancelled, and lifting
 * the finger stops it. recordComplete() rejects failed, cancelled or sub-second takes; otherwise
 * the presenter uploads the file, ImgSuccess() registers its URL with the duration, and Success()
 * reloads the first page. The touch listener, the completion callback and the upload steps share
 * mAudioCancel, mStartRecordY, path, fileName and duration.
 */
package com.zenlalix.parents.ui.brand;

import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.bean.FileLoadBean;
import com.zenlalix.parents.databinding.ActivityAudioRecordBinding;
import com.zenlalix.parents.mvp.contract.AudioContract;
import com.zenlalix.parents.mvp.model.AudioRecord;
import com.zenlalix.parents.mvp.model.GrowthMode;
import com.zenlalix.parents.mvp.presenter.AudioPresenter;
import com.zenlalix.parents.ui.adapter.AudioAdapter;
import com.zenlalix.parents.utils.EmptyViewUtil;
import com.zenlalix.parents.utils.MyUtils;
import com.tamsiree.rxkit.view.RxToast;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;

import java.io.File;
import java.util.List;

public class AudioRecordActivity extends BaseMvpActivity<AudioPresenter, ActivityAudioRecordBinding> implements AudioContract.View {

    private String fileName = null;
    GrowthMode response;
    String card = "";
    AudioRecord audioRecord;
    /**
     * Page 1 replaces the list; higher pages hold older records that success() puts in front.
     */
    int page = 1;
    int pageSize = 10;
    AudioAdapter audioAdapter;
    private String path;//录音文件路径
    /**
     * The take counts as cancelled until an ACTION_MOVE within range or the ACTION_UP check clears
     * the flag; mStartRecordY is the reference for the 100-pixel swipe test.
     */
    private void start(float startY) {
        mAudioCancel = true;
        mStartRecordY = startY;

        //开始录音
        startRecording();
        mBind.tvCall.setText(getString(R.string.release_end));
        // The millisecond timestamp gives each take a new file; path and fileName stay in fields
        // because the upload and the server request happen later.
        fileName = "audio_" + System.currentTimeMillis() + ".amr";
        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/" + fileName;
        AudioPlayer.getInstance().mmHandler = volumeHandler;
        AudioPlayer.getInstance().startRecord(path, new AudioPlayer.Callback() {
            @Override
            public void onCompletion(Boolean success) {
                recordComplete(success);
            }
        });
    }

    int duration;

    private void recordComplete(boolean success) {
        // Duration is compared in milliseconds. A failed take or a duration of 0 shows the failure
        // tip (code 5), a cancelled take shows the cancel tip, and anything under 1000 shows the
        // too-short tip (code 4). For example, 2500 passes and is later sent as 2 seconds.
        duration = AudioPlayer.getInstance().getDuration();
        if (!success || duration == 0) {
            stopAbnormally(5);
            return;
        }

        if (mAudioCancel) {
            //取消录音
            cancelRecording();
        } else if (duration < 1000) {
            //录音时间太短
            stopAbnormally(4);
        } else {
            stopRecording();
            if (success) {
                mPresenter.setPicUrl(new File(path));
            }
        }
    }

    private void startRecording() {
        mBind.voiceRecordingView.setVisibility(View.VISIBLE);
        mBind.recordingIcon.setImageResource(R.drawable.ic_volume_1);
        mBind.recordingTips.setTextColor(Color.WHITE);
        mBind.recordingTips.setText(getString(R.string.down_cancle_send));
    }

    private void stopRecording() {
        mBind.voiceRecordingView.setVisibility(View.GONE);
    }

    private void cancelRecording() {
        mBind.recordingIcon.setImageResource(R.drawable.ic_volume_dialog_cancel);
        mBind.recordingTips.setText(getString(R.string.up_cancle_send));
    }

    /**
     * 停止异常(录音时间太短或录音失败):
     */
    private void stopAbnormally(int err) {
        // Any code other than 4 gets the generic failure text; the overlay is hidden in both
        // cases.
        mBind.recordingIcon.setImageResource(R.drawable.ic_volume_dialog_length_short);
        mBind.recordingTips.setTextColor(Color.WHITE);
        if (err == 4) {
            mBind.recordingTips.setText(getString(R.string.say_time_short));
        } else {
            mBind.recordingTips.setText(getString(R.string.record_fail));
        }
        mBind.voiceRecordingView.setVisibility(View.GONE);
    }

    /**
     * True while the finger is more than 100 pixels above the start point; recordComplete() checks
     * it to discard the take instead of uploading it.
     */
    private boolean mAudioCancel;
    private float mStartRecordY;

    /**
     * Installed on the shared player in start(); maps msg.what to one of eight icons: below 20 is
     * icon 1, then bands of three up to 35–38 for icon 7, and above 38 is icon 8. For example, 30
     * selects icon 5.
     */
    public Handler volumeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what < 20) {
                mBind.recordingIcon.setImageResource(R.drawable.ic_volume_1);
            } else if (20 <= msg.what && msg.what < 23) {
                mBind.recordingIcon.setImageResource(R.drawable.ic_volume_2);
            } else if (23 <= msg.what && msg.what < 26) {
                mBind.recordingIcon.setImageResource(R.drawable.ic_volume_3);
            } else if (26 <= msg.what && msg.what < 29) {
                mBind.recordingIcon.setImageResource(R.drawable.ic_volume_4);
            } else if (29 <= msg.what && msg.what < 32) {
                mBind.recordingIcon.setImageResource(R.drawable.ic_volume_5);
            } else if (32 <= msg.what && msg.what < 35) {
                mBind.recordingIcon.setImageResource(R.drawable.ic_volume_6);
            } else if (35 <= msg.what && msg.what <= 38) {
                mBind.recordingIcon.setImageResource(R.drawable.ic_volume_7);
            } else {
                mBind.recordingIcon.setImageResource(R.drawable.ic_volume_8);
            }
        }
    };

    @Override
    public void initComponent() {
        // Without a GrowthMode, the card id comes from the "card" extra and the title from the
        // stored child info; with one, both come from it and the extra is overridden.
        response = (GrowthMode) getIntent().getSerializableExtra("info");
        card = getIntent().getStringExtra("card");
        if (response == null) {
            if (MyUtils.ChildInfo() != null) {
                titleBar.setTitle(MyUtils.ChildInfo().getStudentName());
            }

        } else {
            titleBar.setTitle(response.getStudentName());
            card = response.getCard();
        }
        // initView() must run before getData() because success() fills audioAdapter.
        initView();
        getData();
        // Recording needs the microphone; on partial grant or denial the user only gets a toast and
        // nothing is blocked.
        XXPermissions.with(this)
                // 申请单个权限
                .permission(Permission.RECORD_AUDIO)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            RxToast.showToast("请开启麦克风录音权限");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        RxToast.showToast("请开启麦克风录音权限");
                    }
                });
    }

    void getData() {
        showDialog();
        mPresenter.getList(card, page + "", pageSize + "");
    }

    @Override
    public void success(AudioRecord audioRecord) {
        this.audioRecord = audioRecord;
        hideDialog();
        // The title takes the first non-empty student name in the page; an empty first page shows
        // the empty-message view, and an empty later page changes nothing.
        if (audioRecord != null && audioRecord.getResult().size() > 0) {
            for (int i = 0; i < audioRecord.getResult().size(); i++) {
                if (!TextUtils.isEmpty(audioRecord.getResult().get(i).getStudentName())) {
                    titleBar.setTitle(audioRecord.getResult().get(i).getStudentName());
                    break;
                }
            }
            if (page == 1) {
                audioAdapter.setNewData(audioRecord.getResult());
                mBind.rlContact.scrollToPosition(audioAdapter.getItemCount() - 1);
            } else {
                // Older records go in front and only the inserted range is notified, so existing
                // rows keep their content.
                audioAdapter.getData().addAll(0, audioRecord.getResult());
                audioAdapter.notifyItemRangeInserted(0, audioRecord.getResult().size());
            }
        } else {
            if (page == 1) {
                EmptyViewUtil.setEmptyRecord(mContext, audioAdapter, getString(R.string.empty_message), R.mipmap.img_empty_message);
            }
        }
    }

    @Override
    public void Success() {
        hideDialog();
        // After a successful upload the list restarts at page 1 so the new message appears.
        page = 1;
        getData();
    }

    @Override
    public void Fail(String message) {
        hideDialog();
        toastShow(message);
    }

    @Override
    public void ImgSuccess(FileLoadBean fileLoadBean) {
        // Second step of sending: the uploaded file's access URL is registered with its name and
        // the duration truncated to whole seconds.
        mPresenter.upload(card, fileLoadBean.getAccessUrl(), fileName, (duration / 1000));
    }

    private void initView() {
        audioAdapter = new AudioAdapter(R.layout.item_audio_record);
        audioAdapter.setEnableLoadMore(false);
        mBind.rlContact.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlContact.setNestedScrollingEnabled(false);
        mBind.rlContact.setAdapter(audioAdapter);
        mBind.rlContact.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // 当屏幕处于停止滚动状态(空闲状态)
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // 无法继续向下滚动：已到达底部
                        if (!mBind.rlContact.canScrollVertically(1)) {
                            Log.d(TAG, "到达底部");
                        } else if (!mBind.rlContact.canScrollVertically(-1)) {
                            // 无法继续向上滚动：已到顶部，加载更早的记录
                            Log.d(TAG, "到顶了");
                            // Loads the next older page only while the last response's page map
                            // reports more pages.
                            if (page < audioRecord.getPageMap().getTotalPage()) {
                                page++;
                                getData();
                            }
                        }
                        break;
                    // 当屏幕处于拖动状态
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        break;
                    // 由于惯性，当屏幕处于被拖动之后的滚动状态
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                }
            }
        });
        mBind.llCall.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        start(motionEvent.getY());
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float roundY = motionEvent.getY();
                        //上滑超过100像素取消录音
                        if (roundY - mStartRecordY < -100) {
                            mAudioCancel = true;
                            cancelRecording();
                            mBind.tvCall.setText(getString(R.string.release_cancel));
                        } else {
                            //从上面的区域返回到正常区域(没有取消、松开手指录音就结束了)
                            if (mAudioCancel) {
                                startRecording();
                            }
                            //从取消区域绘制到其他部分
                            mAudioCancel = false;
                            mBind.tvCall.setText(getString(R.string.release_end));
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        float upY = motionEvent.getY();
                        // The release position is checked again, so a take that ends above the
                        // threshold is cancelled whatever the last move reported.
                        mAudioCancel = upY - mStartRecordY < -100;
                        stop();
                        break;
                }

                return false;
            }
        });
    }

    /**
     * Decides nothing by itself; upload or discard is settled in recordComplete() from
     * mAudioCancel and the duration.
     */
    private void stop() {
        //结束录音
        stopRecording();
        AudioPlayer.getInstance().stopRecord();
        mBind.tvCall.setText(getString(R.string.hold_say));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any recording or playback on the shared player and detaches the handler, so the
        // singleton no longer points at this activity's views.
        AudioPlayer.getInstance().stopRecord();
        AudioPlayer.getInstance().stopPlay();
        AudioPlayer.getInstance().mmHandler = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_record;
    }
}
