/*
 * Holds the parent's home page delivered by HomeContract's Success: the parent's own fields and
 * the childBaseInfo list, one ChildBaseInfoBean per child. Both classes are Serializable, so the
 * whole page or a single child can travel in an Intent extra. Every field except selector has only
 * a getter.
 */
package com.zenlalix.parents.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * The parent's home page: the parent and the children; selector is only the list's own flag.
 */
public class ChildinfoMode implements Serializable {
    private String userId;
    private String userName;
    private String image;
    private String exueCode;
    private String phone;
    private String regions;
    /**
     * Stays null if the response omits it, so a parent with no children may have a null list
     * rather than an empty one.
     */
    private List<ChildBaseInfoBean> childBaseInfo;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getImage() {
        return image;
    }

    public String getExueCode() {
        return exueCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegions() {
        return regions;
    }

    public List<ChildBaseInfoBean> getChildBaseInfo() {
        return childBaseInfo;
    }

    /**
     * One child, carrying the student, school and class IDs and names, plus the relation to the
     * parent.
     */
    public static class ChildBaseInfoBean implements Serializable {
        private String studentId;
        private String studentName;
        private String childImage;
        private String schoolId;
        private String schoolName;
        private String exueCode;
        private String relation;
        private String classId;
        private String className;
        /**
         * Defaults to false for every loaded child and changes only through setSelector. It is not
         * transient, so a selection mark is serialized along with the child.
         */
        private boolean selector;

        public String getStudentId() {
            return studentId;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getChildImage() {
            return childImage;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getExueCode() {
            return exueCode;
        }

        public String getRelation() {
            return relation;
        }

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public boolean isSelector() {
            return selector;
        }

        public void setSelector(boolean selector) {
            this.selector = selector;
        }
    }
}
