// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): a row of the contact lists: a friend or a group.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;

import java.io.Serializable;

public class ContactItemBean implements Serializable {
    private String id = "";
    private String remark = "";
    private String nickname = "";
    private String avatarurl = "";
    private boolean isGroup;

    public ContactItemBean() {
    }

    public ContactItemBean(String nickname) {
        this.nickname = nickname;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarurl() {
        return avatarurl;
    }

    public void setAvatarurl(String avatarurl) {
        this.avatarurl = avatarurl;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public ContactItemBean covertTIMFriend(V2TIMFriendInfo friendInfo) {
        setId(friendInfo.getUserID());
        setRemark(TextUtils.isEmpty(friendInfo.getFriendRemark()) ? "" : friendInfo.getFriendRemark());
        setNickname(TextUtils.isEmpty(friendInfo.getUserProfile().getNickName()) ? "" : friendInfo.getUserProfile().getNickName());
        setAvatarurl(TextUtils.isEmpty(friendInfo.getUserProfile().getFaceUrl()) ? "" : friendInfo.getUserProfile().getFaceUrl());
        return this;
    }

    /** The group's name is its remark, the name its lists show. */
    public ContactItemBean covertTIMGroupBaseInfo(V2TIMGroupInfo group) {
        setId(group.getGroupID());
        setRemark(group.getGroupName());
        setAvatarurl(group.getFaceUrl());
        setGroup(true);
        return this;
    }
}
