package com.zenlalix.parents.mvp.model;

/**
 * One point of the child's track.
 */
public class HistoryMode {
    /**
     * Plain doubles, unlike TrckingMode's strings, so a coordinate missing from the answer reads
     * as 0.0.
     */
    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
