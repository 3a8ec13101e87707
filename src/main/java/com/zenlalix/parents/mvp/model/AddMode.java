package com.zenlalix.parents.mvp.model;

/**
 * A person found by Q number or QR code; qcode is their IM id.
 */
public class AddMode {
    private String qcode;

    public String getQcode() {
        return qcode;
    }
}
