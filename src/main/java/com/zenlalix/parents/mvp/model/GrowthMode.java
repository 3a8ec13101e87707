package com.zenlalix.parents.mvp.model;

import java.io.Serializable;

/**
 * The child's card as the Growth tab loads it; passed on as the "info" extra of the card screens.
 */
public class GrowthMode implements Serializable {
    private String card;
    private String classId;
    private String devicePhone;
    private String factory;
    private String studentId;

    public String getCard() {
        return card;
    }

    public String getClassId() {
        return classId;
    }

    public String getDevicePhone() {
        return devicePhone;
    }

    /**
     * The card's maker: "1" has alarms and in-app calls, others time reminders and phone calls.
     */
    public String getFactory() {
        return factory;
    }

    public String getStudentId() {
        return studentId;
    }
}
