package com.zenlalix.parents.mvp.model;

/**
 * A user found by a scanned or typed code: qcode is the IM user id.
 */
public class AddMode {
    private String qcode;

    public String getQcode() {
        return qcode;
    }
}
