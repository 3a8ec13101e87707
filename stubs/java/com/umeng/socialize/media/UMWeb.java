// Stand-in for UMeng share: a web page to share; its title is kept.
package com.umeng.socialize.media;

public class UMWeb {

    private String mTitle;

    /**
     * The URL is dropped, as are the thumbnail and description below; UMeng's UMWeb keeps them for
     * the shared page.
     */
    public UMWeb(String url) {
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
