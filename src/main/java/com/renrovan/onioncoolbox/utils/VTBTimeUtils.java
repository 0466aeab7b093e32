/*
 * Formats a time in ms with the caller's SimpleDateFormat pattern in the device's default locale,
 * and gives the current time in ms.
 */
package com.renrovan.onioncoolbox.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {
    public static String formatDateTime(long ms, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(ms));
    }

    /**
     * Now, in ms.
     */
    public static long getNowDate() {
        return System.currentTimeMillis();
    }
}
