/*
 * Describes a child and the parents linked to it as getter-only values filled reflectively; the
 * outer class is not Serializable, but each parent entry is, so one parent can travel alone in an
 * Intent or Bundle.
 */
package com.zenlalix.parents.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * A child's family: the child and the parents linked to it.
 */
public class FamilyInfoMode {
    private String childImage;
    private String childUserName;
    /**
     * Stays null when the answer never set it, so code that walks the parents must allow for null
     * as well as for an empty list.
     */
    private List<FamilyParentsBean> familyParents;

    public String getChildImage() {
        return childImage;
    }

    public String getChildUserName() {
        return childUserName;
    }

    public List<FamilyParentsBean> getFamilyParents() {
        return familyParents;
    }

    /**
     * Serializable on its own, which is what lets a single parent be passed between screens
     * without its family.
     */
    public static class FamilyParentsBean implements Serializable {
        private String parentId;
        private String parentName;
        private String relation;
        private String phone;
        private String image;

        public String getParentId() {
            return parentId;
        }

        public String getParentName() {
            return parentName;
        }

        public String getRelation() {
            return relation;
        }

        public String getPhone() {
            return phone;
        }

        public String getImage() {
            return image;
        }
    }
}
