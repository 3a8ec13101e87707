package com.zenlalix.parents.mvp.model;

import java.util.List;

/**
 * One page of system messages; a message of type "空间" tells of a space post, messageId being the
 * post's id.
 */
public class SystemMessageMode {

    private List<ResultBean> result;
    private PageMapBean pageMap;

    public List<ResultBean> getResult() {
        return result;
    }

    public PageMapBean getPageMap() {
        return pageMap;
    }

    /**
     * totalPage reads 0 when the answer leaves it out.
     */
    public static class PageMapBean {
        private int totalPage;

        public int getTotalPage() {
            return totalPage;
        }
    }

    public static class ResultBean {
        /**
         * Compared as the exact text "空间". Only then is messageId a post id; for other types its
         * meaning is not fixed here.
         */
        private String type;
        private String message;
        private String messageTime;
        private String messageId;

        public String getType() {
            return type;
        }

        public String getMessage() {
            return message;
        }

        public String getMessageTime() {
            return messageTime;
        }

        public String getMessageId() {
            return messageId;
        }
    }
}
