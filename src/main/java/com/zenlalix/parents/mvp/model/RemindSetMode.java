/*
 * Mirrors RemindMode's sos, lowBattery and fence with String fields instead of booleans, so an
 * unset field is null rather than false and any text value is accepted.
 */
package com.zenlalix.parents.mvp.model;

public class RemindSetMode {

    private String sos;
    private String lowBattery;
    private String fence;

    public String getSos() {
        return sos;
    }

    public void setSos(String sos) {
        this.sos = sos;
    }

    public String getLowBattery() {
        return lowBattery;
    }

    public void setLowBattery(String lowBattery) {
        this.lowBattery = lowBattery;
    }

    public String getFence() {
        return fence;
    }

    public void setFence(String fence) {
        this.fence = fence;
    }
}
