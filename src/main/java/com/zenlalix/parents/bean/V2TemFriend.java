/*
 * A mutable record of one friend application in which every field has a setter, so a list can
 * update an entry in place without rebuilding it. type is a plain int code.
 */
package com.zenlalix.parents.bean;

/**
 * A friend application as the new-friends list shows it; its type changes when it is answered
 * (3 accepted, 5 refused).
 */
public class V2TemFriend {

    /**
     * Identifies the applicant; the other fields describe how and when the application was made.
     */
    private String userID;
    private String addSource;
    private long addTime;
    private String addWording;
    private String faceUrl;
    private String nickName;
    /**
     * No range is checked; setType accepts any int.
     */
    private int type;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getAddSource() {
        return addSource;
    }

    public void setAddSource(String addSource) {
        this.addSource = addSource;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public String getAddWording() {
        return addWording;
    }

    public void setAddWording(String addWording) {
        this.addWording = addWording;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getType() {
        return type;
    }

    /**
     * Changing type is how an answered application is marked; no other field changes along with
     * it.
     */
    public void setType(int type) {
        this.type = type;
    }
}
