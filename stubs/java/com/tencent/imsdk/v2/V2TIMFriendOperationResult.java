// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the outcome of a friendship operation.
package com.tencent.imsdk.v2;

public class V2TIMFriendOperationResult {

    private final String userID;

    V2TIMFriendOperationResult(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }
}
