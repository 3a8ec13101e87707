/*
 * Holds one reminder-configuration entry as a plain Serializable bean.
 * AiPresenter.listCardRemainConfig receives a list of these and hands it to its view.
 */
package com.zenlalix.parents.mvp.model;

import java.io.Serializable;

public class AddAfenceMode implements Serializable {
    /**
     * Uses the same key name that AlarmPresenter sends as remainConfigId when it updates or
     * deletes an alarm entry.
     */
    private String remainConfigId;
    private int remainType;

    public String getRemainConfigId() {
        return remainConfigId;
    }

    public void setRemainConfigId(String remainConfigId) {
        this.remainConfigId = remainConfigId;
    }

    public int getRemainType() {
        return remainType;
    }

    public void setRemainType(int remainType) {
        this.remainType = remainType;
    }

    private String content;
    /**
     * An int here, while CardConfig keeps the same-named field as a String, so values cannot be
     * copied between the two without conversion; when unset it reads 0.
     */
    private int enclosureNo;
    private String enclosureDesc;
    private String enclosureStatus;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getEnclosureNo() {
        return enclosureNo;
    }

    public void setEnclosureNo(int enclosureNo) {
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


}
