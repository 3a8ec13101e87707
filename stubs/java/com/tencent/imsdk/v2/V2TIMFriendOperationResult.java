// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the result of a friend operation on one user.
package com.tencent.imsdk.v2;

public class V2TIMFriendOperationResult {
    String userID;

    public String getUserID() {
        return userID;
    }
}
