// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the member of a group who sent a message.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo extends V2TIMUserInfo {
}
