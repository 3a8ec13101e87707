// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the entry: users, sending simple messages, listeners, groups.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.IMService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMManager {
    public static final int V2TIM_PRIORITY_DEFAULT = 0;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMFriendshipManager FRIENDSHIP = new V2TIMFriendshipManager();
    private static final V2TIMGroupManager GROUP = new V2TIMGroupManager();
    private static final V2TIMMessageManager MESSAGE = new V2TIMMessageManager();

    private final Map<V2TIMSimpleMsgListener, IMService.MessageListener> listeners = new HashMap<>();

    V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE;
    }

    /** Known users are those who have logged in; an unknown id is an error. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        IMService service = IMService.get();
        List<V2TIMUserFullInfo> list = new ArrayList<>();
        for (String id : userIDList) {
            IMService.User user = service.user(id, false);
            if (user == null) {
                error(callback, 7500, "user not found: " + id);
                return;
            }
            list.add(V2TIMUserInfo.of(new V2TIMUserFullInfo(), user));
        }
        success(callback, list);
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(userID, false, text, null, callback);
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(userID, false, null, customData, callback);
    }

    /**
     * Here and in sendGroupCustomMessage, this stub ignores the priority argument, whereas the SDK
     * takes it into account when delivering group messages.
     */
    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(groupID, true, text, null, callback);
    }

    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(groupID, true, null, customData, callback);
    }

    private String send(String target, boolean group, String text, byte[] custom, V2TIMValueCallback<V2TIMMessage> callback) {
        IMService service = IMService.get();
        String me = service.loginUser();
        IMService.Message m = me.isEmpty() ? null : service.send(me, target, group, text, custom);
        if (m == null) {
            error(callback, me.isEmpty() ? 6014 : 6011, me.isEmpty() ? "not logged in" : "invalid receiver: " + target);
            return null;
        }
        success(callback, new V2TIMMessage(m, me));
        return m.id;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        IMService service = IMService.get();
        String me = service.loginUser();
        IMService.MessageListener heard = m -> {
            if (m.group) {
                V2TIMGroupMemberInfo sender = V2TIMUserInfo.of(new V2TIMGroupMemberInfo(), service.user(m.sender, true));
                if (m.custom != null) {
                    listener.onRecvGroupCustomMessage(m.id, m.target, sender, m.custom);
                } else {
                    listener.onRecvGroupTextMessage(m.id, m.target, sender, m.text);
                }
            } else {
                V2TIMUserInfo sender = V2TIMUserInfo.of(new V2TIMUserInfo(), service.user(m.sender, true));
                if (m.custom != null) {
                    listener.onRecvC2CCustomMessage(m.id, sender, m.custom);
                } else {
                    listener.onRecvC2CTextMessage(m.id, sender, m.text);
                }
            }
        };
        synchronized (listeners) {
            listeners.put(listener, heard);
        }
        service.addMessageListener(heard);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        IMService.MessageListener heard;
        synchronized (listeners) {
            heard = listeners.remove(listener);
        }
        if (heard != null) {
            IMService.get().removeMessageListener(heard);
        }
    }

    // ---- callbacks on the main thread

    static <T> void success(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) {
            IMService.get().post(() -> callback.onSuccess(value));
        }
    }

    static void success(V2TIMCallback callback) {
        if (callback != null) {
            IMService.get().post(callback::onSuccess);
        }
    }

    static void error(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) {
            IMService.get().post(() -> callback.onError(code, desc));
        }
    }
}
