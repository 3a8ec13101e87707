package com.zenlalix.parents.mvp.model;

/**
 * The card's last reported position; latitude and longitude come as numeric strings.
 */
public class TrckingMode {
    /**
     * Parse before use. Double.parseDouble throws on a null or malformed value.
     */
    private String latitude;
    private String longitude;
    private String address;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }
}
