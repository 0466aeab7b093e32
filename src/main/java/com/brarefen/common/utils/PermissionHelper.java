package com.brarefen.common.utils;

import android.content.Context;

/**
 * Whether the user has agreed to the user agreement and the privacy policy, kept across starts.
 */
public class PermissionHelper {
    private static final String PREFS = "privacy";
    private static final String KEY_AGREED = "agreed";

    public static boolean hasAgreed(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_AGREED, false);
    }

    public static void setAgreed(Context context, boolean agreed) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_AGREED, agreed).apply();
    }
}
