/*
 * Holds one page of a child's daily step records, with result for the entries and pageMap for the
 * page count. Every nested type is Serializable, so the page or any single day can be passed on
 * whole.
 */
package com.zenlalix.parents.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a child's daily step records.
 */
public class StepNumberMode implements Serializable {

    private List<ResultBean> result;
    private PageMapBean pageMap;

    public List<ResultBean> getResult() {
        return result;
    }

    public PageMapBean getPageMap() {
        return pageMap;
    }

    /**
     * totalPage is the upper bound for further page requests, and it is 0 when the answer omits
     * it.
     */
    public static class PageMapBean implements Serializable {
        private int totalPage;

        public int getTotalPage() {
            return totalPage;
        }
    }

    /**
     * A day's steps and class rank; messageId names the day's ranking list.
     */
    public static class ResultBean implements Serializable {
        /**
         * Step count and rank arrive as text, so comparing them or doing arithmetic on them needs
         * parsing first, since "9" sorts after "10" as a string.
         */
        private String stepNum;
        private String ranking;
        private String message;
        private String time;
        private String championImage;
        /**
         * The key of that day's ranking list, used to ask for it rather than to show it.
         */
        private String messageId;

        public String getStepNum() {
            return stepNum;
        }

        public String getRanking() {
            return ranking;
        }

        public String getMessage() {
            return message;
        }

        public String getTime() {
            return time;
        }

        public String getChampionImage() {
            return championImage;
        }

        public String getMessageId() {
            return messageId;
        }
    }
}
