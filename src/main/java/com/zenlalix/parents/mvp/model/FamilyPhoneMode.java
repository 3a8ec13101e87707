package com.zenlalix.parents.mvp.model;

/**
 * One family number of a card; hasSos is "1" when the number is also an SOS number.
 */
public class FamilyPhoneMode {
    private String userId;
    private String name;
    private String phone;
    /**
     * Any value other than "1", null included, means the number is not an SOS number.
     */
    private String hasSos;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getHasSos() {
        return hasSos;
    }
}
