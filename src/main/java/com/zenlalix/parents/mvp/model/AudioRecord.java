/*
 * Carries one page from AudioContract's getList: the result rows plus a pageMap whose totalPage
 * tells the screen how many pages exist. None of the fields has a setter, so they are filled only
 * reflectively, as by Gson.
 */
package com.zenlalix.parents.mvp.model;

import java.util.List;

/**
 * One page of voice messages between the card and its parents, oldest first.
 */
public class AudioRecord {

    /**
     * Stays null if the response has no result, so an empty page and a missing one differ.
     */
    private List<ResultDTO> result;
    private PageMap pageMap;

    public List<ResultDTO> getResult() {
        return result;
    }

    public PageMap getPageMap() {
        return pageMap;
    }

    public static class PageMap {
        /**
         * Defaults to 0 when the response omits it, so a history with no pages reports none left
         * to load.
         */
        private int totalPage;

        public int getTotalPage() {
            return totalPage;
        }
    }

    /**
     * A voice message; userType 1 is a parent's, others are the card's. audioDuration is in
     * seconds.
     */
    public static class ResultDTO {
        private String studentName;
        private String createTime;
        private int userType;
        /**
         * Which of the two pictures belongs to a row follows userType: parentPic for a parent's
         * message, studentPic for the card's.
         */
        private String parentPic;
        private String studentPic;
        /**
         * 0 when the response omits it.
         */
        private int audioDuration;
        private String userId;
        private String audioUrl;

        public String getStudentName() {
            return studentName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getUserType() {
            return userType;
        }

        public String getParentPic() {
            return parentPic;
        }

        public String getStudentPic() {
            return studentPic;
        }

        public int getAudioDuration() {
            return audioDuration;
        }

        public String getUserId() {
            return userId;
        }

        public String getAudioUrl() {
            return audioUrl;
        }
    }
}
