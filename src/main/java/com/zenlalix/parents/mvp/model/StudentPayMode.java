/*
 * Holds one renewal option offered by the school: its id, charge type as both an int and a name,
 * and its price as text. It is Serializable so a chosen option can be handed on.
 */
package com.zenlalix.parents.mvp.model;

import java.io.Serializable;

/**
 * A renewal option of the school; select is the screen's own choice.
 */
public class StudentPayMode implements Serializable {

    private String chargeConfigId;
    private int chargeType;
    private String chargeTypeName;
    private String chargeMoney;
    /**
     * The only writable field, false until the screen marks it; it belongs to the screen, not the
     * server.
     */
    private boolean select;

    public String getChargeConfigId() {
        return chargeConfigId;
    }

    public int getChargeType() {
        return chargeType;
    }

    public String getChargeTypeName() {
        return chargeTypeName;
    }

    public String getChargeMoney() {
        return chargeMoney;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
