package com.zenlalix.parents.mvp.model;

import java.io.Serializable;

/**
 * A class of one of the parent's children that a post can be published to.
 */
public class RelaseClassMode implements Serializable {
    private String classId;
    private String studentId;
    /**
     * isSelect is a plain public field, so it is serialized with the rest and a class passed on
     * keeps its choice.
     */
    private String className;
    /**
     * false marks a chosen class, so every class starts as not chosen.
     */
    public boolean isSelect = true;

    public String getClassId() {
        return classId;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getClassName() {
        return className;
    }
}
