// Stand-in for TUIKit's AudioPlayer (modified copy with mmHandler): records an AMR file (silence, as long as the recording lasted) and plays files or URLs for as long as their AMR frames last.
package com.tencent.qcloud.tim.uikit.component;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();
    private static final byte[] AMR_HEADER = "#!AMR\n".getBytes();
    /** Bytes of an AMR-NB frame (20 ms) by its frame type; type 15 is a frame without speech. */
    private static final int[] FRAME_SIZES = {13, 14, 16, 18, 20, 21, 27, 32, 6, 1, 1, 1, 1, 1, 1, 1};
    private static final int NO_DATA_FRAME = 0x7c;
    private static final int LEVEL_INTERVAL = 100;

    /** Gets the volume level (0..40) as Message.what while recording. */
    public Handler mmHandler;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Callback recordCallback;
    private Callback playCallback;
    private String recordPath;
    private long recordStart;
    private int duration;
    private int playSession;

    private final Runnable level = new Runnable() {
        @Override
        public void run() {
            if (recordCallback != null) {
                if (mmHandler != null) {
                    // The level is always 0 in this stub, since no sound is captured.
                    mmHandler.sendEmptyMessage(0);
                }
                main.postDelayed(this, LEVEL_INTERVAL);
            }
        }
    };

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public void startRecord(String path, Callback callback) {
        stopPlay();
        duration = 0;
        recordPath = path;
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(AMR_HEADER);
        } catch (IOException e) {
            callback.onCompletion(false);
            return;
        }
        recordCallback = callback;
        recordStart = SystemClock.elapsedRealtime();
        main.postDelayed(level, LEVEL_INTERVAL);
    }

    /** Ends the recording: the file gets its frames and the callback hears whether it was written. */
    public void stopRecord() {
        Callback callback = recordCallback;
        if (callback == null) {
            return;
        }
        recordCallback = null;
        main.removeCallbacks(level);
        duration = (int) (SystemClock.elapsedRealtime() - recordStart);
        boolean written;
        try (OutputStream out = new FileOutputStream(recordPath, true)) {
            byte[] frames = new byte[duration / 20];
            java.util.Arrays.fill(frames, (byte) NO_DATA_FRAME);
            out.write(frames);
            written = true;
        } catch (IOException e) {
            written = false;
        }
        callback.onCompletion(written);
    }

    /** The last recording's length in milliseconds. */
    public int getDuration() {
        return duration;
    }

    /** Plays a local path or a URL; the callback hears true when it has played to its end. */
    public void startPlay(String path, Callback callback) {
        stopPlay();
        playCallback = callback;
        int session = ++playSession;
        new Thread(() -> {
            int length = length(path);
            main.post(() -> {
                if (session != playSession || playCallback == null) {
                    return;
                }
                // A file that is not AMR ends playback with false here. The TUIKit player also
                // plays other formats.
                if (length < 0) {
                    finishPlay(false);
                } else {
                    main.postDelayed(() -> {
                        if (session == playSession) {
                            finishPlay(true);
                        }
                    }, length);
                }
            });
        }).start();
    }

    public void stopPlay() {
        if (playCallback != null) {
            finishPlay(false);
        }
    }

    public boolean isPlaying() {
        return playCallback != null;
    }

    private void finishPlay(boolean success) {
        Callback callback = playCallback;
        playCallback = null;
        playSession++;
        callback.onCompletion(success);
    }

    /** Milliseconds of an AMR file, -1 when it cannot be read as one. */
    private static int length(String path) {
        byte[] data;
        try (InputStream in = path.startsWith("http") ? new URL(path).openStream() : new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            data = out.toByteArray();
        } catch (IOException e) {
            return -1;
        }
        if (data.length < AMR_HEADER.length || !new String(data, 0, AMR_HEADER.length).equals(new String(AMR_HEADER))) {
            return -1;
        }
        int frames = 0;
        for (int i = AMR_HEADER.length; i < data.length; i += FRAME_SIZES[(data[i] >> 3) & 0x0f]) {
            frames++;
        }
        return frames * 20;
    }

    public interface Callback {
        void onCompletion(Boolean success);
    }
}
