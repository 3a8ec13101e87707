// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a message as the logged-in user sees it.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.IMService;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    private final IMService.Message message;
    private final boolean self;
    private final String nickName, faceUrl;

    V2TIMMessage(IMService.Message message, String viewer) {
        this.message = message;
        this.self = message.sender.equals(viewer);
        IMService.User sender = IMService.get().user(message.sender, false);
        nickName = sender == null ? "" : sender.nickname;
        faceUrl = sender == null ? "" : sender.faceUrl;
    }

    public String getMsgID() {
        return message.id;
    }

    public String getSender() {
        return message.sender;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /** The peer of a one-to-one message, or null. */
    public String getUserID() {
        return message.group ? null : self ? message.target : message.sender;
    }

    public boolean isSelf() {
        return self;
    }

    /** Seconds. */
    public long getTimestamp() {
        return message.time / 1000;
    }

    public int getElemType() {
        return message.custom != null ? V2TIM_ELEM_TYPE_CUSTOM : V2TIM_ELEM_TYPE_TEXT;
    }

    public V2TIMTextElem getTextElem() {
        if (message.text == null) {
            return null;
        }
        V2TIMTextElem elem = new V2TIMTextElem();
        elem.text = message.text;
        return elem;
    }

    public V2TIMCustomElem getCustomElem() {
        if (message.custom == null) {
            return null;
        }
        V2TIMCustomElem elem = new V2TIMCustomElem();
        elem.data = message.custom;
        return elem;
    }
}
