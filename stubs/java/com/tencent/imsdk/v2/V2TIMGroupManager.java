// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the user's groups. Groups are not rebuilt yet: the user belongs to none.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    V2TIMGroupManager() {
    }

    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        mainHandler.post(() -> callback.onSuccess(new ArrayList<>()));
    }
}
