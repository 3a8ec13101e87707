// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the groups of the logged-in user.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.IMService;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {

    V2TIMGroupManager() {
    }

    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        IMService service = IMService.get();
        List<V2TIMGroupInfo> list = new ArrayList<>();
        synchronized (service) {
            for (IMService.Group group : service.joinedGroups(service.loginUser())) {
                V2TIMGroupInfo info = new V2TIMGroupInfo();
                info.groupID = group.id;
                info.groupName = group.name;
                info.faceUrl = group.faceUrl;
                list.add(info);
            }
        }
        V2TIMManager.success(callback, list);
    }
}
