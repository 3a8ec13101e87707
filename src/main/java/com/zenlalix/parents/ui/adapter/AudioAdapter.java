/*
 * Draws AudioRecord.ResultDTO items as chat-style voice bubbles. The item's user id is compared
 * with the id stored under Constant.USERID. A match puts the bubble on the right, with the play
 * icon after the duration and a theme background; any other item goes on the left, with the icon
 * first and a white background. The avatar is the parent picture when userType is 1 and the
 * student picture otherwise. Tapping a bubble either stops the shared AudioPlayer if it is
 * playing, or starts the icon animation and plays the item's URL, resetting the icon when playback
 * completes.
 */
package com.zenlalix.parents.ui.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlalix.parents.R;
import com.zenlalix.parents.constant.Constant;
import com.zenlalix.parents.mvp.model.AudioRecord;
import com.zenlalix.parents.utils.MyUtils;
import com.zenlalix.parents.utils.PhotoUtils;
import com.zenlalix.parents.utils.SPUtils;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

public class AudioAdapter extends BaseQuickAdapter<AudioRecord.ResultDTO, BaseViewHolder> {

    public AudioAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AudioRecord.ResultDTO item) {
        TextView tvTime = helper.getView(R.id.audio_time_tv);
        ImageView ivAudio = helper.getView(R.id.audio_play_iv);
        LinearLayout llContent = helper.getView(R.id.audio_content_ll);
        CircleImageView ivHeader = helper.getView(R.id.iv_header);
        // The server createTime is parsed and formatted for the header above the bubble.
        helper.setText(R.id.tv_time, DateTimeUtil.getTimeFormatText(DateTimeUtil.parseServerTime(item.getCreateTime(),null)));
        // New layout params are built on every bind, so the left or right alignment rule from an
        // item shown earlier in this recycled row does not carry over.
        RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(MyUtils.dp2px(100), MyUtils.dp2px(40));
        rlParams.addRule(RelativeLayout.CENTER_VERTICAL);
        // The stored id is read again on every bind; an item counts as the user's own when its
        // getUserId equals it.
        String userId = (String) SPUtils.get(Constant.USERID, "");
        if (item.getUserType() == 1) {
            PhotoUtils.pictures(mContext, item.getParentPic(), ivHeader);
        } else {
            PhotoUtils.pictures(mContext, item.getStudentPic(), ivHeader);
        }
        // Durations above 1000 are divided by 1000 before display; 1000 or less is shown
        // unchanged.
        if (item.getAudioDuration()>1000){
            tvTime.setText(item.getAudioDuration()/1000 + "''");
        }else {
            tvTime.setText(item.getAudioDuration() + "''");
        }

        if (item.getUserId() != null && item.getUserId().equals(userId)) {
            rlParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            rlParams.rightMargin = MyUtils.dp2px(50);
            ivAudio.setImageResource(R.drawable.voice_msg_playingr_3);
            // Removing the icon first keeps exactly one copy in the row. Adding it with no index
            // puts it after the duration text on own messages; the other branch adds it at index 0
            // so it comes first.
            llContent.removeView(ivAudio);
            llContent.addView(ivAudio);
            llContent.setGravity(Gravity.RIGHT);
            tvTime.setTextColor(mContext.getResources().getColor(R.color.white));
            llContent.setLayoutParams(rlParams);
            llContent.setBackgroundResource(R.drawable.shape_theme_10);
            // The avatar gets its own new params so that it sits on the same side as its bubble.
            RelativeLayout.LayoutParams rlImgParams = new RelativeLayout.LayoutParams(MyUtils.dp2px(40), MyUtils.dp2px(40));
            rlImgParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            ivHeader.setLayoutParams(rlImgParams);
        } else {
            rlParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            rlParams.leftMargin = MyUtils.dp2px(50);
            ivAudio.setImageResource(R.drawable.voice_msg_playingl_3);
            llContent.removeView(ivAudio);
            llContent.addView(ivAudio, 0);
            llContent.setGravity(Gravity.LEFT);
            tvTime.setTextColor(mContext.getResources().getColor(R.color.black));
            llContent.setLayoutParams(rlParams);
            llContent.setBackgroundResource(R.drawable.shape_white_10);
            RelativeLayout.LayoutParams rlImgParams = new RelativeLayout.LayoutParams(MyUtils.dp2px(40), MyUtils.dp2px(40));
            rlImgParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            ivHeader.setLayoutParams(rlImgParams);
        }
        llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The player is one shared instance, so a tap while any recording plays, even one
                // from another row, only stops playback; a second tap is needed to start this one.
                if(AudioPlayer.getInstance().isPlaying()){
                    AudioPlayer.getInstance().stopPlay();
                }else{
                    if (item.getUserId() != null && item.getUserId().equals(userId)) {
                        ivAudio.setImageResource(R.drawable.play_voice_message_right);
                    } else {
                        ivAudio.setImageResource(R.drawable.play_voice_message_left);
                    }
                    // This cast requires both play_voice_message drawables to be
                    // AnimationDrawables, or it throws ClassCastException.
                    AnimationDrawable animationDrawable = (AnimationDrawable) (ivAudio).getDrawable();
                    animationDrawable.start();
                    AudioPlayer.getInstance().startPlay(item.getAudioUrl(), new AudioPlayer.Callback() {
                        @Override
                        public void onCompletion(Boolean success) {
                            // post runs the reset on the view's UI thread, which is where the
                            // ImageView and animation may be touched.
                            ivAudio.post(new Runnable() {
                                @Override
                                public void run() {
                                    animationDrawable.stop();
                                    if (item.getUserId() != null && item.getUserId().equals(userId)) {
                                        // On completion the still icon for the bubble's side comes
                                        // back, the same one convert set.
                                        ivAudio.setImageResource(R.drawable.voice_msg_playingr_3);
                                    } else {
                                        ivAudio.setImageResource(R.drawable.voice_msg_playingl_3);
                                    }
                                }
                            });
                        }
                    });
                }
            }
        });
    }

}
