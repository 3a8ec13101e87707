/*
 * Measures and empties the internal and external cache folders together. Size walks each tree
 * recursively and is shown as text, while clearing removes the contents but keeps both root
 * folders.
 */
package com.zenlalix.parents.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's cache folders: their size as text, and clearing them.
 */
public class CacheUtil {

    public static String getTotalCacheSize(Context context) throws Exception {
        // getExternalCacheDir may give null when external storage is unavailable, and size counts
        // a null or missing folder as 0.
        long size = size(context.getCacheDir()) + size(context.getExternalCacheDir());
        return format(size);
    }

    public static void clearAllCache(Context context) {
        delete(context.getCacheDir());
        delete(context.getExternalCacheDir());
    }

    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles gives null for a path it cannot list, which is treated as an empty folder.
        for (File child : children == null ? new File[0] : children) {
            size += size(child);
        }
        return size;
    }

    /**
     * Deletes what the folder holds and keeps the folder.
     */
    private static void delete(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        for (File child : children == null ? new File[0] : children) {
            delete(child);
            // The child's contents go first because a folder can only be deleted once it is empty.
            child.delete();
        }
    }

    /**
     * Example: 1536 bytes is 1.5 KB, giving "1.50KB", and 3,145,728 bytes gives "3.00MB". Anything
     * under 1024 bytes gives "0K", with no B.
     */
    private static String format(long size) {
        double kb = size / 1024.0;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
