package com.zy.devicelibrary;

import android.app.Application;

/**
 * Stand-in for the device-info library, which is not served: it keeps the application whose
 * storage the queries read.
 */
public class UtilsApp {
    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }
}
