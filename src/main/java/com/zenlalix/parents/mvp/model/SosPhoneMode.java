package com.zenlalix.parents.mvp.model;

/**
 * One SOS or kinship number; the list is sent back as it is edited, so both fields are writable.
 */
public class SosPhoneMode {
    private String relation;
    private String phone;

    /**
     * Takes both values as given, null or empty included. Nothing checks the phone's length or
     * form.
     */
    public SosPhoneMode(String relation, String phone) {
        this.relation = relation;
        this.phone = phone;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
