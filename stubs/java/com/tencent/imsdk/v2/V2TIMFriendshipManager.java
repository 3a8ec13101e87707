// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the logged-in user's friends and friend applications.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.IMService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class V2TIMFriendshipManager {

    V2TIMFriendshipManager() {
    }

    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        IMService service = IMService.get();
        List<V2TIMFriendInfo> list = new ArrayList<>();
        synchronized (service) {
            for (Map.Entry<String, String> friend : service.friendsOf(service.loginUser()).entrySet()) {
                V2TIMFriendInfo info = new V2TIMFriendInfo();
                info.userID = friend.getKey();
                info.friendRemark = friend.getValue();
                info.userProfile = V2TIMUserInfo.of(new V2TIMUserFullInfo(), service.user(friend.getKey(), true));
                list.add(info);
            }
        }
        V2TIMManager.success(callback, list);
    }

    /** The applications to the user (type 1) and from the user (type 2), the latest first. */
    public void getFriendApplicationList(V2TIMValueCallback<V2TIMFriendApplicationResult> callback) {
        IMService service = IMService.get();
        V2TIMFriendApplicationResult result = new V2TIMFriendApplicationResult();
        result.friendApplicationList = new ArrayList<>();
        synchronized (service) {
            String me = service.loginUser();
            for (IMService.Application a : service.applicationsOf(me)) {
                boolean in = a.to.equals(me);
                IMService.User other = service.user(in ? a.from : a.to, true);
                V2TIMFriendApplication app = new V2TIMFriendApplication();
                app.userID = other.id;
                app.nickname = other.nickname;
                app.faceUrl = other.faceUrl;
                app.addWording = a.wording;
                app.addSource = a.source;
                app.addTime = a.time;
                app.type = in ? V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN : V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_SEND_OUT;
                result.friendApplicationList.add(0, app);
            }
        }
        V2TIMManager.success(callback, result);
    }

    /** Accepting (agree and add) makes both friends of each other. */
    public void acceptFriendApplication(V2TIMFriendApplication application, int responseType, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        // responseType is ignored: both users always become friends of each other, whereas the SDK
        // makes a one-way friend when the type is agree rather than agree and add.
        answer(application, true, callback);
    }

    public void refuseFriendApplication(V2TIMFriendApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        answer(application, false, callback);
    }

    private void answer(V2TIMFriendApplication application, boolean accept, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        IMService service = IMService.get();
        if (!service.answer(service.loginUser(), application.getUserID(), accept)) {
            V2TIMManager.error(callback, 30001, "no such friend application");
            return;
        }
        V2TIMFriendOperationResult result = new V2TIMFriendOperationResult();
        result.userID = application.getUserID();
        V2TIMManager.success(callback, result);
    }
}
