/*
 * Holds the rows of the add-family form as plain beans, filled through setters and passed as a
 * list to AddFamilyContract's requestFamliy.
 */
package com.zenlalix.parents.mvp.model;

/**
 * The rows of the add-family screen, sent as parents[{userName, phone, relation}].
 */
public class AddFamliyMode {

    /**
     * One family member; each field stays null until its setter runs, and the bean does no checks
     * on the phone or relation values.
     */
    public static class ParentsBean {
        private String userName;
        private String phone;
        private String relation;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRelation() {
            return relation;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }
    }
}
