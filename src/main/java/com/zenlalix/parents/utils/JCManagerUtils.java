/*
 * Every getter and registerJcListener calls init first, so the client, media device and call
 * object are always created together. The call methods act on the first call item only. Call
 * updates and removals are copied to each registered listener.
 */
package com.zenlalix.parents.utils;

import android.content.Intent;

import com.zenlalix.parents.ui.brand.VoiceCallActivity;
import com.zenrimex.cloud.JCCall;
import com.zenrimex.cloud.JCCallCallback;
import com.zenrimex.cloud.JCCallItem;
import com.zenrimex.cloud.JCClient;
import com.zenrimex.cloud.JCMediaDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * The voice-call client's session (Juphoon): the client, its calls and the media device, made on
 * first use. Screens listen to call changes through JCListener; a call coming in opens
 * VoiceCallActivity as the called side. Logout ends it when the parent logs out.
 */
public class JCManagerUtils implements JCCallCallback {

    private static final JCManagerUtils INSTANCE = new JCManagerUtils();
    private MyApp app;
    private JCClient client;
    private JCMediaDevice mediaDevice;
    private JCCall call;
    private final List<JCListener> listeners = new ArrayList<>();

    public static JCManagerUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Made for the running application; a new one (a new process) starts a new session.
     */
    private synchronized void init() {
        // A different application instance means a new process. All three SDK objects are rebuilt,
        // and listeners from the old one are dropped.
        if (app != MyApp.getInstance()) {
            app = MyApp.getInstance();
            listeners.clear();
            client = JCClient.create(app);
            mediaDevice = JCMediaDevice.create(client);
            call = JCCall.create(client, mediaDevice, this);
        }
    }

    public JCClient getClient() {
        init();
        return client;
    }

    public JCMediaDevice getMediaDevice() {
        init();
        return mediaDevice;
    }

    public JCCall getCall() {
        init();
        return call;
    }

    /**
     * The call going on (ringing or talking), or null.
     */
    public JCCallItem getActiveCall() {
        List<JCCallItem> items = getCall().getCallItems();
        // Only the first item is used, so a second simultaneous call is never answered, ended or
        // muted here.
        return items.isEmpty() ? null : items.get(0);
    }

    public boolean callUser(String userId) {
        return getCall().call(userId, false, null);
    }

    public void answerCall() {
        JCCallItem item = getActiveCall();
        if (item != null) {
            getCall().answer(item, false);
        }
    }

    public void termCall() {
        JCCallItem item = getActiveCall();
        if (item != null) {
            getCall().term(item, JCCall.REASON_TERM_BY_SELF, "已挂断");
        }
    }

    /**
     * Mutes the active call's microphone, or unmutes it.
     */
    public void muteCall() {
        JCCallItem item = getActiveCall();
        if (item != null) {
            getCall().mute(item);
        }
    }

    public void enableSpeaker(boolean on) {
        getMediaDevice().enableSpeaker(on);
    }

    public void registerJcListener(JCListener listener) {
        init();
        // A listener registered twice is held once, so it gets each event once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterJcListener(JCListener listener) {
        listeners.remove(listener);
    }

    public void logout() {
        if (client != null) {
            // Any active call is ended before the client logs out. When init has never run, the
            // client is null and nothing happens.
            termCall();
            client.logout();
        }
    }

    @Override
    public void onCallItemAdd(JCCallItem item) {
        // Only incoming calls open the screen. Outgoing items are left to the screen that placed
        // the call.
        if (item.getDirection() == JCCallItem.DIRECTION_IN) {
            Intent intent = new Intent(MyApp.getInstance(), VoiceCallActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("called", 1);
            // "cardName" carries the caller's user id. "called" = 1 marks this side as the one
            // being called.
            intent.putExtra("cardName", item.getUserId());
            MyApp.getInstance().startActivity(intent);
        }
    }

    @Override
    public void onCallItemRemove(JCCallItem item, int reason, String description) {
        // Listeners are iterated over a copy, so one may unregister itself inside its callback.
        for (JCListener listener : new ArrayList<>(listeners)) {
            listener.onCallRemove(item, description);
        }
    }

    @Override
    public void onCallItemUpdate(JCCallItem item, JCCallItem.ChangeParam changeParam) {
        for (JCListener listener : new ArrayList<>(listeners)) {
            listener.onCallUpdate(item, changeParam);
        }
    }

    public interface JCListener {
        void onCallRemove(JCCallItem item, String reason);

        void onCallUpdate(JCCallItem item, JCCallItem.ChangeParam changeParam);
    }
}
