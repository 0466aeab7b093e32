package com.brarefen.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * Stand-in for the maker's ad SDK, which is not served: it shows no ads. Loading and the splash
 * finish at once, and the personalised-ads choice is kept in the app's preferences.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private static final String PREFS = "basecore";
    private static final String KEY_PERSONALIZED = "personalized";

    public interface AdLoadCallback {
        void onLoaded();
    }

    public interface AdCallback {
        void onFinish();
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, String channel, AdLoadCallback callback) {
        callback.onLoaded();
    }

    public void showSplash(Activity activity, ViewGroup container, AdCallback callback) {
        callback.onFinish();
    }

    /**
     * No splash is ever shown.
     */
    public boolean isSplashShowing() {
        return false;
    }

    public void onMainCreated(Activity activity) {
    }

    public void showBanner(Activity activity, ViewGroup container) {
    }

    public void showPageAd(Activity activity, AdPosition position) {
    }

    public boolean isPersonalizedEnabled(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PERSONALIZED, true);
    }

    public void setPersonalizedEnabled(Context context, boolean enabled) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_PERSONALIZED, enabled).apply();
    }
}
