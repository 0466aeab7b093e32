package com.renrovan.onioncoolbox.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Typefaces from the app's assets, each loaded once.
 */
public class FontCache {
    private static final Map<String, Typeface> CACHE = new HashMap<>();

    /**
     * The font at assetPath in the given Typeface style (0 normal, 1 bold, 2 italic).
     */
    public static synchronized Typeface getTypeface(String assetPath, Context context, int style) {
        String key = assetPath + "#" + style;
        Typeface typeface = CACHE.get(key);
        if (typeface == null) {
            typeface = Typeface.create(Typeface.createFromAsset(context.getAssets(), assetPath), style);
            CACHE.put(key, typeface);
        }
        return typeface;
    }
}
