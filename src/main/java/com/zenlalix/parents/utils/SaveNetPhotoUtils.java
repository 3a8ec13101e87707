/*
 * Writes a bitmap as a PNG into the shared pictures folder. It then sends a media-scan broadcast
 * so galleries list it, and shows a toast.
 */
package com.zenlalix.parents.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SaveNetPhotoUtils {

    /**
     * Saves the picture as a PNG into the pictures folder and lets the gallery know.
     */
    public static void saveFile(Context context, Bitmap bitmap) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        // A millisecond timestamp keeps successive saves from overwriting each other.
        File file = new File(dir, "qxueyun_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The scan and the toast happen only when the write did not throw.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        Toast.makeText(context, "图片已保存到相册", Toast.LENGTH_SHORT).show();
    }
}
