// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a user's id, nickname and face.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.IMService;

public class V2TIMUserInfo {
    String userID = "";
    String nickName = "";
    String faceUrl = "";

    static <T extends V2TIMUserInfo> T of(T info, IMService.User user) {
        info.userID = user.id;
        info.nickName = user.nickname;
        info.faceUrl = user.faceUrl;
        return info;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
