// Stand-in for the Juphoon JC SDK (repackaged as com.zenrimex.cloud): one call, its far end, direction, state and mute.
package com.zenrimex.cloud;

public class JCCallItem {
    public static final int DIRECTION_IN = 0;
    public static final int DIRECTION_OUT = 1;
    public static final int STATE_INIT = 0;
    public static final int STATE_PENDING = 1;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_TALKING = 3;
    public static final int STATE_OK = 4;
    public static final int STATE_CANCEL = 5;
    public static final int STATE_CANCELED = 6;
    public static final int STATE_MISSED = 7;

    private final String userId;
    private final String displayName;
    private final int direction;
    volatile int state = STATE_INIT;
    volatile boolean mute;

    JCCallItem(String userId, String displayName, int direction) {
        this.userId = userId;
        this.displayName = displayName;
        this.direction = direction;
    }

    /** The far end's account. */
    public String getUserId() {
        return userId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getDirection() {
        return direction;
    }

    public int getState() {
        return state;
    }

    public boolean getMute() {
        return mute;
    }

    /** What an update changed. */
    public static class ChangeParam {
        public boolean state;
        public boolean mute;
    }
}
