/*
 * Carries one alarm or reminder configuration for a card. AlarmPresenter.getCardConfig delivers a
 * list of these to its view, and updateAlarm sends remainConfigId, enclosureStatus and
 * enclosureDesc under the same names.
 */
package com.zenlalix.parents.mvp.model;

import java.io.Serializable;

public class CardConfig implements Serializable {
    /**
     * Null until set; delAlarm needs this value to name the entry it removes.
     */
    private String remainConfigId;
    private int remainType;

    public int getRemainType() {
        return remainType;
    }

    public void setRemainType(int remainType) {
        this.remainType = remainType;
    }

    /**
     * Kept as a String here, though AddAfenceMode stores enclosureNo as an int, so code moving
     * data between the two must convert.
     */
    private String enclosureNo;
    private String enclosureDesc;
    private String enclosureStatus;
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEnclosureNo() {
        return enclosureNo;
    }

    public void setEnclosureNo(String enclosureNo) {
        this.enclosureNo = enclosureNo;
    }

    public String getEnclosureDesc() {
        return enclosureDesc;
    }

    public void setEnclosureDesc(String enclosureDesc) {
        this.enclosureDesc = enclosureDesc;
    }

    public String getEnclosureStatus() {
        return enclosureStatus;
    }

    public void setEnclosureStatus(String enclosureStatus) {
        this.enclosureStatus = enclosureStatus;
    }

    public String getRemainConfigId() {
        return remainConfigId;
    }

    public void setRemainConfigId(String remainConfigId) {
        this.remainConfigId = remainConfigId;
    }


}
