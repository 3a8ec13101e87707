package com.zenlalix.parents.mvp.model;

import java.util.List;

/**
 * The pictures of another user's latest space posts.
 */
public class DynamicPicMode {

    private List<String> dynamicPic;

    public List<String> getDynamicPic() {
        return dynamicPic;
    }
}
