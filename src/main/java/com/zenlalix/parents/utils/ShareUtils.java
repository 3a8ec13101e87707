package com.zenlalix.parents.utils;

import com.zenlalix.parents.mvp.model.WxshareMode;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;

/**
 * Shares a web page to a friend or a group as an IM message. The IM messages come with the IM
 * screens; until then the share reports an error.
 */
public class ShareUtils {

    public static void shareIm(ContactItemBean contact, WxshareMode mode, ShareCallBack callBack) {
        callBack.onShareError("发送失败");
    }

    public interface ShareCallBack {
        void onShareSuccess(String msg);

        void onShareError(String msg);
    }
}
