/*
 * Describes a page to share with a title, text, picture and address; it has setters so one can be
 * built in code, and it is Serializable so it can be passed as an extra.
 */
package com.zenlalix.parents.mvp.model;

import java.io.Serializable;

/**
 * A page to share: its title, text, picture and address.
 */
public class WxshareMode implements Serializable {
    /**
     * The capitalised names are the field names a name-matching JSON parser reads, so renaming
     * them to lower case changes which keys fill them.
     */
    private String Content;
    private String Title;
    private String Picture;
    private String Url;

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String picture) {
        Picture = picture;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }
}
