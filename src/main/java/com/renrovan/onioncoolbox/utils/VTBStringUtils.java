package com.renrovan.onioncoolbox.utils;

import android.content.Context;

import com.feisha.csjshzlgj.R;

import java.util.Locale;

public class VTBStringUtils {
    /**
     * What to tell a user who refused a permission.
     */
    public static String getPersmissionsPrompt(Context context) {
        return context.getString(R.string.permission_prompt, context.getString(R.string.app_name));
    }

    /**
     * For example 65000 ms gives "01:05" and 3725000 ms gives "01:02:05".
     */
    public static String getVideoTime(long ms) {
        long seconds = ms / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * The file name without its extension: "song.mp3" gives "song".
     */
    public static String getName(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot > 0 ? fileName.substring(0, dot) : fileName;
    }
}
