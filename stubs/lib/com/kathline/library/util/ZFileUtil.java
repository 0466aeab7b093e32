package com.kathline.library.util;

import java.util.Locale;

/**
 * Part of the ZFile replacement: file sizes as text.
 */
public class ZFileUtil {
    /**
     * For example 512 gives "512 B" and 1536 gives "1.50 KB".
     */
    public static String getFileSize(long size) {
        if (size < 1024) {
            return size + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f %s", value, units[unit]);
    }
}
