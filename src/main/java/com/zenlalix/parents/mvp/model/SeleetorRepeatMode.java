/*
 * A Serializable selectable entry that pairs a weeks string with an isSelect flag and a switchs
 * int.
 */
package com.zenlalix.parents.mvp.model;

import java.io.Serializable;

public class SeleetorRepeatMode implements Serializable {
    /**
     * Public and also exposed through isSelect and setSelect, so both paths reach the same field;
     * switchs is exposed the same way.
     */
    public boolean isSelect;
    private String weeks;

    public SeleetorRepeatMode(boolean isSelect, String weeks) {
        this.isSelect = isSelect;
        this.weeks = weeks;
    }

    public SeleetorRepeatMode() {
    }

    public int switchs;

    public int getSwitchs() {
        return switchs;
    }

    public void setSwitchs(int switchs) {
        this.switchs = switchs;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getWeeks() {
        return weeks;
    }

    public void setWeeks(String weeks) {
        this.weeks = weeks;
    }
}
