/*
 * Models one page of a paged list of published information items: the outer object carries the
 * paging counters and the nested ListBean holds each item's fields. Both classes implement
 * Serializable, and because list is declared only as List<ListBean>, a whole page serializes only
 * if the list object it holds is itself serializable.
 */
package com.zenlalix.parents.mvp.model;

import java.io.Serializable;
import java.util.List;

public class DynamicMode implements Serializable{

    /**
     * Each counter is stored on its own, and nothing here checks pageNum against totalPage or list
     * size against totalNum. All three default to 0, so an unset page reads as pageNum 0 of
     * totalPage 0.
     */
    private int totalNum;
    private int totalPage;
    private int pageNum;
    /**
     * Null until set; getList returns the same list reference it holds, so changes made through
     * the returned list affect this object.
     */
    private List<ListBean> list;

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so items can be created and deserialized without an enclosing DynamicMode. It
     * must stay Serializable, or serializing a page whose list is not empty fails with
     * NotSerializableException.
     */
    public static class ListBean implements Serializable{

        private String publishDate;
        private String accessUrl;
        /**
         * Declared as Object, so whatever value is set keeps its runtime type, and callers must
         * check it with instanceof before casting; likeVolume works the same way.
         */
        private Object publishRegion;
        private Object likeVolume;
        /**
         * A primitive, so an item whose status was never set reads as false rather than as
         * unknown.
         */
        private boolean likeStatus;
        private String informationId;
        private String informationSubject;
        private String informationPublisherId;
        private String informationPublisherName;
        /**
         * Primitive ints default to 0, so publishStatus and readVolume read 0 when they are not
         * set.
         */
        private int publishStatus;
        private int readVolume;
        private String informationContent;
        private String createDate;
        /**
         * Held separately from informationContent; the class never derives one from the other, so
         * each must be set on its own.
         */
        private String removeHtmlInformationContent;
        public String getRemoveHtmlInformationContent() {
            return removeHtmlInformationContent;
        }

        public void setRemoveHtmlInformationContent(String removeHtmlInformationContent) {
            this.removeHtmlInformationContent = removeHtmlInformationContent;
        }



        /**
         * A second address field beside accessUrl; both are plain strings with no link between
         * them in this class.
         */
        private String clientAccessUrl;

        public String getClientAccessUrl() {
            return clientAccessUrl;
        }

        public void setClientAccessUrl(String clientAccessUrl) {
            this.clientAccessUrl = clientAccessUrl;
        }
        public String getInformationId() {
            return informationId;
        }

        public void setInformationId(String informationId) {
            this.informationId = informationId;
        }

        public String getInformationSubject() {
            return informationSubject;
        }

        public void setInformationSubject(String informationSubject) {
            this.informationSubject = informationSubject;
        }

        public String getInformationPublisherId() {
            return informationPublisherId;
        }

        public void setInformationPublisherId(String informationPublisherId) {
            this.informationPublisherId = informationPublisherId;
        }

        public String getInformationPublisherName() {
            return informationPublisherName;
        }

        public void setInformationPublisherName(String informationPublisherName) {
            this.informationPublisherName = informationPublisherName;
        }

        public int getPublishStatus() {
            return publishStatus;
        }

        public void setPublishStatus(int publishStatus) {
            this.publishStatus = publishStatus;
        }

        public int getReadVolume() {
            return readVolume;
        }

        public void setReadVolume(int readVolume) {
            this.readVolume = readVolume;
        }

        public String getInformationContent() {
            return informationContent;
        }

        public void setInformationContent(String informationContent) {
            this.informationContent = informationContent;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public void setPublishDate(String publishDate) {
            this.publishDate = publishDate;
        }

        public String getAccessUrl() {
            return accessUrl;
        }

        public void setAccessUrl(String accessUrl) {
            this.accessUrl = accessUrl;
        }

        public Object getPublishRegion() {
            return publishRegion;
        }

        public void setPublishRegion(Object publishRegion) {
            this.publishRegion = publishRegion;
        }

        public Object getLikeVolume() {
            return likeVolume;
        }

        public void setLikeVolume(Object likeVolume) {
            this.likeVolume = likeVolume;
        }

        public boolean isLikeStatus() {
            return likeStatus;
        }

        public void setLikeStatus(boolean likeStatus) {
            this.likeStatus = likeStatus;
        }

    }
}
