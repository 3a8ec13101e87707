// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): friends and friend applications. Friendships are not rebuilt yet: the user has none and receives no applications.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class V2TIMFriendshipManager {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    V2TIMFriendshipManager() {
    }

    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        mainHandler.post(() -> callback.onSuccess(new ArrayList<>()));
    }

    public void getFriendApplicationList(V2TIMValueCallback<V2TIMFriendApplicationResult> callback) {
        mainHandler.post(() -> callback.onSuccess(new V2TIMFriendApplicationResult()));
    }

    public void acceptFriendApplication(V2TIMFriendApplication application, int responseType, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        mainHandler.post(() -> callback.onError(30001, "no such friend application"));
    }

    public void refuseFriendApplication(V2TIMFriendApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        mainHandler.post(() -> callback.onError(30001, "no such friend application"));
    }
}
