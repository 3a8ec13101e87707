// Stand-in for the Juphoon JC SDK's calls: one call at a time, moved through its states and reported on the main thread; the far end (the card) acts through peerCall, peerAnswer and peerEnd.
package com.zenrimex.cloud;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class JCCall {
    public static final int REASON_TERM_BY_SELF = 7;
    public static final int REASON_OTHER = 100;

    private final JCCallCallback callback;
    private final List<JCCallItem> items = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    private JCCall(JCCallCallback callback) {
        this.callback = callback;
    }

    public static JCCall create(JCClient client, JCMediaDevice mediaDevice, JCCallCallback callback) {
        return new JCCall(callback);
    }

    public synchronized List<JCCallItem> getCallItems() {
        return new ArrayList<>(items);
    }

    /** Calls userId; the call rings there until the far end answers or someone hangs up. */
    public synchronized boolean call(String userId, boolean video, String extraParam) {
        // video and extraParam are ignored here, as is video in answer; in the JC SDK they choose
        // a video call and pass data to the far end.
        if (userId == null || userId.isEmpty() || !items.isEmpty()) {
            return false;
        }
        JCCallItem item = add(new JCCallItem(userId, userId, JCCallItem.DIRECTION_OUT));
        state(item, JCCallItem.STATE_PENDING);
        return true;
    }

    public synchronized boolean answer(JCCallItem item, boolean video) {
        if (!ringing(item, JCCallItem.DIRECTION_IN)) {
            return false;
        }
        state(item, JCCallItem.STATE_CONNECTING, JCCallItem.STATE_TALKING);
        return true;
    }

    public synchronized boolean term(JCCallItem item, int reason, String description) {
        if (!items.contains(item)) {
            return false;
        }
        end(item, item.state == JCCallItem.STATE_TALKING ? JCCallItem.STATE_OK
                : item.getDirection() == JCCallItem.DIRECTION_OUT ? JCCallItem.STATE_CANCEL : JCCallItem.STATE_CANCELED,
                reason, description);
        return true;
    }

    /** Turns the call's microphone off, or on again. */
    public synchronized boolean mute(JCCallItem item) {
        if (!items.contains(item)) {
            return false;
        }
        item.mute = !item.mute;
        JCCallItem.ChangeParam change = new JCCallItem.ChangeParam();
        change.mute = true;
        main.post(() -> callback.onCallItemUpdate(item, change));
        return true;
    }

    /** The far end calls in; null when a call is already going on. */
    public synchronized JCCallItem peerCall(String userId, String displayName) {
        if (!items.isEmpty()) {
            return null;
        }
        JCCallItem item = add(new JCCallItem(userId, displayName, JCCallItem.DIRECTION_IN));
        item.state = JCCallItem.STATE_PENDING;
        return item;
    }

    /** The far end picks up a call made from here. */
    public synchronized boolean peerAnswer(JCCallItem item) {
        if (!ringing(item, JCCallItem.DIRECTION_OUT)) {
            return false;
        }
        state(item, JCCallItem.STATE_CONNECTING, JCCallItem.STATE_TALKING);
        return true;
    }

    /** The far end hangs up or declines. */
    public synchronized boolean peerEnd(JCCallItem item) {
        if (!items.contains(item)) {
            return false;
        }
        end(item, item.state == JCCallItem.STATE_TALKING ? JCCallItem.STATE_OK : JCCallItem.STATE_MISSED, REASON_OTHER, "对方已挂断");
        return true;
    }

    private boolean ringing(JCCallItem item, int direction) {
        return items.contains(item) && item.getDirection() == direction && item.state == JCCallItem.STATE_PENDING;
    }

    private JCCallItem add(JCCallItem item) {
        items.add(item);
        main.post(() -> callback.onCallItemAdd(item));
        return item;
    }

    /** The first state holds at once, each later one in its own turn of the main thread; each is reported. */
    private void state(JCCallItem item, int... states) {
        JCCallItem.ChangeParam change = new JCCallItem.ChangeParam();
        change.state = true;
        item.state = states[0];
        main.post(() -> callback.onCallItemUpdate(item, change));
        for (int i = 1; i < states.length; i++) {
            int state = states[i];
            main.post(() -> {
                synchronized (this) {
                    if (!items.contains(item)) {
                        return;
                    }
                    item.state = state;
                }
                callback.onCallItemUpdate(item, change);
            });
        }
    }

    private void end(JCCallItem item, int state, int reason, String description) {
        items.remove(item);
        item.state = state;
        main.post(() -> callback.onCallItemRemove(item, reason, description));
    }
}
