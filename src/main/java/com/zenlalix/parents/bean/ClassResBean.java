/*
 * The outer class has no fields of its own, so only the nested ClassBean carries data. Each
 * ClassBean is one mutable entry holding a class id, a student id and a class name.
 */
package com.zenlalix.parents.bean;

/**
 * The classes a post is published to; sent as "classResDtos".
 */
public class ClassResBean {

    /**
     * Static, so instances are made without any outer ClassResBean.
     */
    public static class ClassBean {
        private String classId;
        private String studentId;
        private String className;

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }
    }
}
