// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a friend with the remark the user gave.
package com.tencent.imsdk.v2;

public class V2TIMFriendInfo {

    private String userID;
    private String friendRemark;
    private String nickName;
    private String faceUrl;

    public String getUserID() {
        return userID;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
