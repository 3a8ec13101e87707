/*
 * Copies the title, content, picture and URL of a share model into a ShareMode and serializes it
 * with Gson into UTF-8 bytes. It sends those bytes through the IM SDK as a custom message, either
 * to a group or to a single user. The SDK's answer is passed on to the caller's ShareCallBack.
 */
package com.zenlalix.parents.utils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.message.ShareMode;
import com.zenlalix.parents.mvp.model.WxshareMode;

import java.nio.charset.StandardCharsets;

/**
 * Shares a web page into an IM chat as a link message: to a friend, or to a group.
 */
public class ShareUtils {

    public interface ShareCallBack {
        void onShareSuccess(String msg);

        void onShareError(String msg);
    }

    public static void shareIm(ContactItemBean contact, WxshareMode mode, ShareCallBack callBack) {
        ShareMode shareMode = new ShareMode();
        shareMode.setText(mode.getTitle());
        shareMode.setDesc(mode.getContent());
        shareMode.setIcon(mode.getPicture());
        shareMode.setLink(mode.getUrl());
        byte[] data = new Gson().toJson(shareMode).getBytes(StandardCharsets.UTF_8);
        V2TIMValueCallback<V2TIMMessage> callback = new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                // The caller gets a fixed success text; the sent message object is not passed on.
                callBack.onShareSuccess("分享成功");
            }

            @Override
            public void onError(int code, String desc) {
                // Only the SDK's description reaches the caller; the numeric error code is
                // dropped.
                callBack.onShareError(desc);
            }
        };
        // The same contact id is used as the group id or as the user id, depending on isGroup.
        // Group sends use the default priority.
        if (contact.isGroup()) {
            V2TIMManager.getInstance().sendGroupCustomMessage(data, contact.getId(), V2TIMManager.V2TIM_PRIORITY_DEFAULT, callback);
        } else {
            V2TIMManager.getInstance().sendC2CCustomMessage(data, contact.getId(), callback);
        }
    }
}
