package com.zenlalix.parents.mvp.model;

/**
 * A user found by a code or phone number; qcode is the user's IM id (Q number).
 */
public class AddMode {

    private String qcode;

    public String getQcode() {
        return qcode;
    }
}
