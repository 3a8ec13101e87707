package com.zenlalix.parents.mvp.model;

/**
 * A user found by a scanned number; qcode is the IM id.
 */
public class AddMode {

    /**
     * Filled by Gson from the key qcode; renaming the field leaves it null.
     */
    private String qcode;

    public String getQcode() {
        return qcode;
    }
}
