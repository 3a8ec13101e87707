/*
 * Holds three integer counters named classNotice, sys and schoolNotice, each 0 until set; unlike
 * several sibling models, it does not implement Serializable.
 */
package com.zenlalix.parents.mvp.model;

public class MessageNumberMode {

    private int classNotice;
    private int sys;
    private int schoolNotice;

    public int getClassNotice() {
        return classNotice;
    }

    public void setClassNotice(int classNotice) {
        this.classNotice = classNotice;
    }

    public int getSys() {
        return sys;
    }

    public void setSys(int sys) {
        this.sys = sys;
    }

    public int getSchoolNotice() {
        return schoolNotice;
    }

    public void setSchoolNotice(int schoolNotice) {
        this.schoolNotice = schoolNotice;
    }
}
