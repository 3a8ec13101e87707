package com.zenlalix.parents.mvp.model;

import java.util.List;

/**
 * The latest pictures another person posted in a class, shown on the profile.
 */
public class DynamicPicMode {
    private List<String> dynamicPic;

    public List<String> getDynamicPic() {
        return dynamicPic;
    }
}
