/*
 * Holds one child's growth tab: the card's details as strings, plus a single page of timeline
 * entries inside list. Every nested type also implements Serializable, and that chain is what lets
 * the whole object travel as an Intent extra.
 */
package com.zenlalix.parents.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * The growth tab of one child: the card (empty when none is bound), its state, and one page of
 * the card's timeline. Passed on as the "info" extra of the card screens.
 */
public class GrowthMode implements Serializable {

    /**
     * Empty rather than null marks a child with no bound card, so test emptiness and not just
     * null.
     */
    private String card;
    private String studentName;
    private String factory;
    private String image;
    private String stepNum;
    private String electricity;
    /**
     * "0" not activated, "1" not on, "2" online, "3" offline, "4" expired.
     */
    private String isActive;
    private String studentId;
    private String classId;
    private String devicePhone;
    /**
     * Only one page of the timeline; its pageMap.totalPage says how many pages a caller may go on
     * to ask for.
     */
    private ListBean list;

    public String getCard() {
        return card;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getFactory() {
        return factory;
    }

    public String getImage() {
        return image;
    }

    public String getStepNum() {
        return stepNum;
    }

    public String getElectricity() {
        return electricity;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getClassId() {
        return classId;
    }

    public String getDevicePhone() {
        return devicePhone;
    }

    public ListBean getList() {
        return list;
    }

    /**
     * Prints only the card, name, factory, state and student id, and leaves out the timeline page
     * and the other fields.
     */
    @Override
    public String toString() {
        return "GrowthMode{card='" + card + "', studentName='" + studentName + "', factory='" + factory
                + "', isActive='" + isActive + "', studentId='" + studentId + "'}";
    }

    /**
     * A page is result plus pageMap; adding a field whose type is not Serializable would break
     * passing GrowthMode as an extra.
     */
    public static class ListBean implements Serializable {
        private List<ResultBean> result;
        private PageMapBean pageMap;

        public List<ResultBean> getResult() {
            return result;
        }

        public PageMapBean getPageMap() {
            return pageMap;
        }

        public static class PageMapBean implements Serializable {
            /**
             * Defaults to 0 when the answer leaves it out, and an int field cannot be null.
             */
            private int totalPage;

            public int getTotalPage() {
                return totalPage;
            }
        }

        /**
         * One timeline entry: type "1" battery, "2" steps, "3" SOS, "4" fence; time is
         * "yyyy-MM-dd HH:mm:ss".
         */
        public static class ResultBean implements Serializable {
            /**
             * A code compared as text, e.g. "3" for an SOS entry, so an entry with an unknown code
             * falls through any checks made against the known ones.
             */
            private String type;
            /**
             * Kept as the raw string, so sorting or showing it differently needs parsing with that
             * exact pattern.
             */
            private String time;
            private String stepNum;
            private String ranking;
            private String message;
            private String fenceImage;

            public String getType() {
                return type;
            }

            public String getTime() {
                return time;
            }

            public String getStepNum() {
                return stepNum;
            }

            public String getRanking() {
                return ranking;
            }

            public String getMessage() {
                return message;
            }

            public String getFenceImage() {
                return fenceImage;
            }
        }
    }
}
