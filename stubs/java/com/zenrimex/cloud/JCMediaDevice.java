// Stand-in for the Juphoon JC SDK's media device: the loudspeaker, through the system's audio manager.
package com.zenrimex.cloud;

import android.content.Context;
import android.media.AudioManager;

public class JCMediaDevice {
    private final AudioManager audio;

    private JCMediaDevice(JCClient client) {
        audio = (AudioManager) client.context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static JCMediaDevice create(JCClient client) {
        return new JCMediaDevice(client);
    }

    public boolean isSpeakerOn() {
        return audio.isSpeakerphoneOn();
    }

    public void enableSpeaker(boolean on) {
        audio.setSpeakerphoneOn(on);
    }
}
