// Stand-in for UMeng share: no sharing service; share() keeps the last share for a look and reports success on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private static ShareAction sLast;

    private String mText;
    private UMWeb mMedia;
    private SHARE_MEDIA mPlatform;
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
    }

    public static ShareAction last() {
        return sLast;
    }

    public ShareAction withText(String text) {
        mText = text;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        mMedia = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public String getText() {
        return mText;
    }

    public UMWeb getMedia() {
        return mMedia;
    }

    public SHARE_MEDIA getPlatform() {
        return mPlatform;
    }

    /**
     * Unlike UMeng, which passes the share to the platform's app and reports its outcome, this
     * stub sends nothing and always reports start then success.
     */
    public void share() {
        sLast = this;
        if (mListener == null) {
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> mListener.onStart(mPlatform));
        handler.post(() -> mListener.onResult(mPlatform));
    }
}
