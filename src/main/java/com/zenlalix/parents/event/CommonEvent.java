package com.zenlalix.parents.event;

/**
 * An app-wide notice; type 2 is the logout.
 */
public class CommonEvent {

    /**
     * Only 2 has a meaning stated here; receivers decide what other values mean.
     */
    public int type;
    public String content;

    public CommonEvent(int type, String content) {
        this.type = type;
        this.content = content;
    }
}
