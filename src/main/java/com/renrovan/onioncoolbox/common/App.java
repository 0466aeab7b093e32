package com.renrovan.onioncoolbox.common;

import com.blankj.utilcode.util.Utils;
import com.brarefen.common.base.VTBApplication;
import com.brarefen.common.utils.PermissionHelper;
import com.zy.devicelibrary.UtilsApp;

public class App extends VTBApplication {
    public static String channel = "default";
    /**
     * Pages that the app ships in its assets.
     */
    public static String privacyUrl = "file:///android_asset/privacy.html";
    public static String termsUrl = "file:///android_asset/terms.html";

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        if (PermissionHelper.hasAgreed(this)) {
            initAfterAgreed();
        }
    }

    /**
     * The device library reads device data, so it starts only once the user has agreed.
     */
    @Override
    public void initAfterAgreed() {
        UtilsApp.init(this);
    }
}
