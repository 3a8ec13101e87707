/*
 * One row of a day's class step ranking; its fields are text, and it is Serializable so rows can
 * be handed to another screen.
 */
package com.zenlalix.parents.mvp.model;

import java.io.Serializable;

/**
 * One row of a day's class step ranking.
 */
public class RankingMode implements Serializable {

    private String studentName;
    private String image;
    private String stepNum;
    private String ranking;

    public String getStudentName() {
        return studentName;
    }

    public String getImage() {
        return image;
    }

    public String getStepNum() {
        return stepNum;
    }

    public String getRanking() {
        return ranking;
    }
}
