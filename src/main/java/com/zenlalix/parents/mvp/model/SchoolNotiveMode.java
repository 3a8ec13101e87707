/*
 * Holds one page of school notices as getter-only values; unlike the paged types that wrap
 * totalPage in a pageMap object, this one keeps totalPage at the top level.
 */
package com.zenlalix.parents.mvp.model;

import java.util.List;

/**
 * One page of school notices; clientAccessUrl is the notice's web page.
 */
public class SchoolNotiveMode {

    /**
     * A plain int that is 0 when absent, so a missing count reads the same as no pages at all.
     */
    private int totalPage;
    private List<ListBean> list;

    public int getTotalPage() {
        return totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String noticeSubject;
        private String removeHtmlNoticeContent;
        private String accessUrl;
        /**
         * Of the two addresses, this is the one the class comment names as the notice's web page.
         */
        private String clientAccessUrl;
        private String publishDate;

        public String getNoticeSubject() {
            return noticeSubject;
        }

        public String getRemoveHtmlNoticeContent() {
            return removeHtmlNoticeContent;
        }

        public String getAccessUrl() {
            return accessUrl;
        }

        public String getClientAccessUrl() {
            return clientAccessUrl;
        }

        public String getPublishDate() {
            return publishDate;
        }
    }
}
