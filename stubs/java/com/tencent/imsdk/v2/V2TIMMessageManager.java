// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the message history of a conversation and its read mark.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.IMService;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {

    V2TIMMessageManager() {
    }

    /** Newest first; older than lastMsg when it is given. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(userID, false, count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(groupID, true, count, lastMsg, callback);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        IMService service = IMService.get();
        service.markRead(service.loginUser(), userID, false);
        V2TIMManager.success(callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        IMService service = IMService.get();
        service.markRead(service.loginUser(), groupID, true);
        V2TIMManager.success(callback);
    }

    private void history(String peer, boolean group, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        IMService service = IMService.get();
        String me = service.loginUser();
        List<V2TIMMessage> list = new ArrayList<>();
        for (IMService.Message m : service.history(me, peer, group, count, lastMsg == null ? null : lastMsg.getMsgID())) {
            list.add(new V2TIMMessage(m, me));
        }
        V2TIMManager.success(callback, list);
    }
}
