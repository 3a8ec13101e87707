/*
 * Carries a card's device details as text values with getters only and no setters or constructor,
 * so an instance can only be filled reflectively, as a JSON parser does.
 */
package com.zenlalix.parents.mvp.model;

/**
 * Device details of a card; isActive is "0" not activated, "2" online, "3" offline, "4" expired.
 */
public class EquipmentMode {
    /**
     * Battery level is kept as text like every field here, so a screen that needs a number has to
     * parse it first.
     */
    private String electricity;
    private String isActive;
    private String version;
    private String card;
    private String phone;
    private String schoolName;
    private String childName;
    private String image;

    public String getElectricity() {
        return electricity;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getVersion() {
        return version;
    }

    public String getCard() {
        return card;
    }

    public String getPhone() {
        return phone;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getChildName() {
        return childName;
    }

    public String getImage() {
        return image;
    }
}
