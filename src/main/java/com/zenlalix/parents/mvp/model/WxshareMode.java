package com.zenlalix.parents.mvp.model;

import java.io.Serializable;

/**
 * A web page to share: title, text, picture and link.
 */
public class WxshareMode implements Serializable {

    private String title;
    private String content;
    private String picture;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
