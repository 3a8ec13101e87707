/*
 * Carries one page from ClassInformContract's SetClassInfo: the notices in result and the page
 * count in pageMap. Only hasRead has a setter, so the screen can mark a notice read in place
 * without fetching the page again.
 */
package com.zenlalix.parents.mvp.model;

import java.util.List;

/**
 * One page of class notices with the reader's read mark on each.
 */
public class ClassNoticeMode {

    private List<ResultBean> result;
    private PageMapBean pageMap;

    public List<ResultBean> getResult() {
        return result;
    }

    public PageMapBean getPageMap() {
        return pageMap;
    }

    public static class PageMapBean {
        /**
         * Defaults to 0 when the response omits it.
         */
        private int totalPage;

        public int getTotalPage() {
            return totalPage;
        }
    }

    public static class ResultBean {
        private String noticeId;
        private String className;
        private String teacherNickName;
        private String content;
        private String accessUrl;
        private String publishTime;
        /**
         * Defaults to false when the response omits it, so such a notice shows as unread until
         * setHasRead(true) is called.
         */
        private boolean hasRead;

        public String getNoticeId() {
            return noticeId;
        }

        public String getClassName() {
            return className;
        }

        public String getTeacherNickName() {
            return teacherNickName;
        }

        public String getContent() {
            return content;
        }

        public String getAccessUrl() {
            return accessUrl;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public boolean isHasRead() {
            return hasRead;
        }

        public void setHasRead(boolean hasRead) {
            this.hasRead = hasRead;
        }
    }
}
