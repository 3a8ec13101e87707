/*
 * Holds the answer of a login as getter-only strings, filled reflectively: the session token plus
 * the ids, phone and name of the parent who logged in.
 */
package com.zenlalix.parents.mvp.model;

/**
 * The answer of a login: the session token and who is logged in.
 */
public class LoginMode {
    /**
     * The session credential; the network layer sends a stored token in the "token" header of each
     * request.
     */
    private String token;
    private String scode;
    private String userSign;
    private String userId;
    private String schoolId;
    private String phone;
    private String parentName;

    public String getToken() {
        return token;
    }

    public String getScode() {
        return scode;
    }

    public String getUserSign() {
        return userSign;
    }

    public String getUserId() {
        return userId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getPhone() {
        return phone;
    }

    public String getParentName() {
        return parentName;
    }
}
