// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the in-memory IM service's sign-in.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

public class TIMManager {

    private static final TIMManager INSTANCE = new TIMManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<String> knownUsers = new HashSet<>();
    private String loginUser = "";

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void login(String userId, String userSig, TIMCallBack callBack) {
        boolean ok;
        synchronized (this) {
            ok = !TextUtils.isEmpty(userId);
            if (ok) {
                knownUsers.add(userId);
                loginUser = userId;
            }
        }
        if (ok) {
            success(callBack);
        } else {
            error(callBack, 6017, "invalid userId");
        }
    }

    public void autoLogin(String userId, TIMCallBack callBack) {
        boolean ok;
        synchronized (this) {
            ok = !TextUtils.isEmpty(userId) && knownUsers.contains(userId);
            if (ok) {
                loginUser = userId;
            }
        }
        if (ok) {
            success(callBack);
        } else {
            error(callBack, 6206, "UserSig is expired or user has not logged in before");
        }
    }

    public void logout(TIMCallBack callBack) {
        synchronized (this) {
            loginUser = "";
        }
        success(callBack);
    }

    /** A user who signed in once is known to the service. */
    public synchronized boolean isKnown(String userId) {
        return knownUsers.contains(userId);
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    private void success(TIMCallBack callBack) {
        if (callBack != null) {
            mainHandler.post(callBack::onSuccess);
        }
    }

    private void error(TIMCallBack callBack, int code, String desc) {
        if (callBack != null) {
            mainHandler.post(() -> callBack.onError(code, desc));
        }
    }
}
