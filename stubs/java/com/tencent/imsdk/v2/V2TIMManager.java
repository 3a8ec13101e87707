// Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): user profiles of the in-memory IM service, and its friendship and group managers.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.TIMManager;

import java.util.ArrayList;
import java.util.List;

public class V2TIMManager {

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMFriendshipManager FRIENDSHIP = new V2TIMFriendshipManager();
    private static final V2TIMGroupManager GROUPS = new V2TIMGroupManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUPS;
    }

    /** The profiles of the given users; a user who never signed in is unknown. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> users = new ArrayList<>();
        for (String id : userIDList) {
            if (!TIMManager.getInstance().isKnown(id)) {
                mainHandler.post(() -> callback.onError(6017, "user not found: " + id));
                return;
            }
            users.add(new V2TIMUserFullInfo(id));
        }
        mainHandler.post(() -> callback.onSuccess(users));
    }
}
