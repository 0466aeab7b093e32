package com.brarefen.basecore;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's feature gate, which is not served: it shows no ad before an action,
 * so every action runs at once.
 */
public class BaseCoreManager {
    private static final BaseCoreManager INSTANCE = new BaseCoreManager();

    public interface ActionCallback {
        void onAction();
    }

    public static BaseCoreManager getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
    }

    public void runWithCheck(Activity activity, ActionCallback callback) {
        callback.onAction();
    }
}
