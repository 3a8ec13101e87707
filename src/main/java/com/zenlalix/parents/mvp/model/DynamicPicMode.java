package com.zenlalix.parents.mvp.model;

import java.util.List;

/**
 * Another person's dynamic pictures, shown on their profile.
 */
public class DynamicPicMode {
    /**
     * Null when the key is absent; check before showing.
     */
    private List<String> dynamicPic;

    public List<String> getDynamicPic() {
        return dynamicPic;
    }
}
