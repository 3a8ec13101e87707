// Stand-in for the Tencent IM SDK v2: the in-memory IM service's user profiles (answers on the main thread).
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class V2TIMManager {

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    /**
     * A profile for each id; an empty id is refused.
     */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> infos = new ArrayList<>();
        for (String id : userIDList) {
            if (TextUtils.isEmpty(id)) {
                mainHandler.post(() -> callback.onError(6017, "invalid userID"));
                return;
            }
            infos.add(new V2TIMUserFullInfo(id));
        }
        mainHandler.post(() -> callback.onSuccess(infos));
    }
}
