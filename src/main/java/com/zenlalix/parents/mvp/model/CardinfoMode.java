/*
 * Holds one student card for a gallery with several row layouts. The server fields have only
 * getters, while type is the one value set locally: setType stores it and getItemType returns it,
 * which BaseQuickAdapter's multi-item adapters use to pick the row. The class is Serializable, so
 * a whole card, type included, can go in an Intent extra.
 */
package com.zenlalix.parents.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A child's student card; the type (0 active, 1 no card, 2 not activated) is set by the screen and
 * picks the gallery row.
 */
public class CardinfoMode implements MultiItemEntity, Serializable {

    private String cardNo;
    private String schoolId;
    private String studentCardFactory;
    private String studentId;
    private boolean isActive;
    private String pic;
    private String studentName;
    private String phone;
    private String schoolName;
    private String expireTime;
    /**
     * "0" expired.
     */
    private String expireStatus;
    /**
     * Defaults to 0, so a card never given a type is shown as an active card.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getStudentCardFactory() {
        return studentCardFactory;
    }

    public String getStudentId() {
        return studentId;
    }

    public boolean isActive() {
        return isActive;
    }

    public String getPic() {
        return pic;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getPhone() {
        return phone;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getExpireStatus() {
        return expireStatus;
    }
}
