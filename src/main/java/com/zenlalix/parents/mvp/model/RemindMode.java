/*
 * Holds three on/off flags named sos, lowBattery and fence as primitive booleans, each false until
 * set; RemindSetMode uses the same three names but stores Strings.
 */
package com.zenlalix.parents.mvp.model;

public class RemindMode {

    private boolean sos;
    private boolean lowBattery;
    private boolean fence;

    public boolean isSos() {
        return sos;
    }

    public void setSos(boolean sos) {
        this.sos = sos;
    }

    public boolean isLowBattery() {
        return lowBattery;
    }

    public void setLowBattery(boolean lowBattery) {
        this.lowBattery = lowBattery;
    }

    public boolean isFence() {
        return fence;
    }

    public void setFence(boolean fence) {
        this.fence = fence;
    }
}
