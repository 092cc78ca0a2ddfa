/*
 * Measures and empties the app's internal and external cache folders by walking their file trees
 * recursively. getTotalCacheSize sums the lengths of all files and scales the total up to at most
 * GB. clearAllCache deletes every entry inside both folders but keeps the folders themselves.
 */
package com.galnovik.doctor.utli;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;

/** Size and clearing of the app's internal and external cache folders. */
public class DataCleanManager {

    /** The size of both cache folders, e.g. "0B", "12KB", "3.5MB". */
    public static String getTotalCacheSize(Context context) {
        double size = size(context.getCacheDir()) + size(context.getExternalCacheDir());
        String[] units = {"B", "KB", "MB", "GB"};
        int i = 0;
        // Divides while the size is at least 1024 and a larger unit is left: 3,670,016 bytes
        // becomes 3584 KB, then "3.5MB". Sizes beyond that stay in GB.
        for (; size >= 1024 && i < units.length - 1; i++) {
            size /= 1024;
        }
        return new DecimalFormat("0.##").format(size) + units[i];
    }

    /** Deletes everything inside both cache folders. */
    public static void clearAllCache(Context context) {
        clear(context.getCacheDir());
        clear(context.getExternalCacheDir());
    }

    private static long size(File file) {
        // A null folder, as getExternalCacheDir gives when external storage is unavailable, counts
        // 0. A plain file, for which listFiles returns null, counts its own length.
        File[] children = file == null ? null : file.listFiles();
        if (children == null) {
            return file == null ? 0 : file.length();
        }
        long size = 0;
        for (File child : children) {
            size += size(child);
        }
        return size;
    }

    private static void clear(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are emptied first because File.delete does not remove a directory that
                // still has entries.
                clear(child);
                child.delete();
            }
        }
    }
}
