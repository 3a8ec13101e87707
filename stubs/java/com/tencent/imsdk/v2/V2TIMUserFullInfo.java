// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a user's profile, also what setSelfInfo changes.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo extends V2TIMUserInfo {

    public void setNickname(String nickname) {
        nickName = nickname;
    }

    public void setFaceUrl(String url) {
        faceUrl = url;
    }
}
