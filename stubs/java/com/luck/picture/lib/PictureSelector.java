// Stand-in for PictureSelector 2.x: picks pictures through the system picker and returns them as local files.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private static Context sContext;
    private static boolean sCompress;
    private static int sMaxSelectNum = Integer.MAX_VALUE;
    private static List<LocalMedia> sSelection = new ArrayList<>();

    private final Activity mActivity;

    private PictureSelector(Activity activity) {
        mActivity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * The mimeType is ignored and the request is always for images, whereas the library can also
     * open a video or audio gallery.
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(mActivity);
    }

    static void remember(Activity activity, boolean compress, int maxSelectNum, List<LocalMedia> selection) {
        sContext = activity.getApplicationContext();
        sCompress = compress;
        sMaxSelectNum = maxSelectNum;
        sSelection = selection;
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>(sSelection);
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            if (result.size() >= sMaxSelectNum) {
                break;
            }
            String path = toFile(uri, result.size());
            if (path != null) {
                LocalMedia media = new LocalMedia();
                media.setPath(path);
                // No compression is done: compressPath names the same file as path, where the
                // library writes a separate smaller copy.
                media.setCompressPath(sCompress ? path : null);
                result.add(media);
            }
        }
        return result;
    }

    private static String toFile(Uri uri, int index) {
        if (uri == null) {
            return null;
        }
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (sContext == null) {
            return null;
        }
        File dir = new File(sContext.getCacheDir(), "picture_selector");
        File target = new File(dir, System.currentTimeMillis() + "_" + index + ".jpg");
        try (InputStream in = sContext.getContentResolver().openInputStream(uri)) {
            if (in == null || (!dir.isDirectory() && !dir.mkdirs())) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            return target.getPath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
