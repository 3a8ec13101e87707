// Stand-in for the Tencent IM SDK (com.tencent.imsdk): sign-in on the in-memory IM service (IMService).
package com.tencent.imsdk;

import android.text.TextUtils;

public class TIMManager {

    private static final TIMManager INSTANCE = new TIMManager();

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void login(String userId, String userSig, TIMCallBack callBack) {
        // userSig is ignored and any non-empty userId signs in, whereas the SDK checks the
        // signature with its server.
        boolean ok = !TextUtils.isEmpty(userId);
        if (ok) {
            IMService.get().login(userId);
            success(callBack);
        } else {
            error(callBack, 6017, "invalid userId");
        }
    }

    public void autoLogin(String userId, TIMCallBack callBack) {
        IMService service = IMService.get();
        boolean ok = !TextUtils.isEmpty(userId) && service.user(userId, false) != null;
        if (ok) {
            service.login(userId);
            success(callBack);
        } else {
            error(callBack, 6206, "UserSig is expired or user has not logged in before");
        }
    }

    public void logout(TIMCallBack callBack) {
        IMService.get().logout();
        success(callBack);
    }

    private void success(TIMCallBack callBack) {
        if (callBack != null) {
            IMService.get().post(callBack::onSuccess);
        }
    }

    private void error(TIMCallBack callBack, int code, String desc) {
        if (callBack != null) {
            IMService.get().post(() -> callBack.onError(code, desc));
        }
    }
}
