// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): user look-up on the in-memory IM service, and its friendship and group managers.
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

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUPS;
    }

    /**
     * The profiles of the users the service knows (those who have logged in); an unknown id fails
     * the call, as the service answers for an account that does not exist.
     */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> infos = new ArrayList<>();
        String unknown = null;
        for (String id : userIDList) {
            if (TIMManager.getInstance().isKnownUser(id)) {
                infos.add(new V2TIMUserFullInfo(id));
            } else if (unknown == null) {
                unknown = id;
            }
        }
        final String missing = unknown;
        mainHandler.post(() -> {
            if (missing != null) {
                callback.onError(70107, "userID does not exist: " + missing);
            } else {
                callback.onSuccess(infos);
            }
        });
    }
}
