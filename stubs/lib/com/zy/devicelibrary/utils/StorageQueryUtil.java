package com.zy.devicelibrary.utils;

import android.os.StatFs;

import com.zy.devicelibrary.UtilsApp;
import com.zy.devicelibrary.data.StorageData;

/**
 * Stand-in for the device-info library's storage query: the total and available bytes of the
 * storage that holds the app's files.
 */
public class StorageQueryUtil {
    public static StorageData queryWithStorageManager(StorageData data) {
        StatFs statFs = new StatFs(UtilsApp.getApp().getFilesDir().getAbsolutePath());
        data.memory_card_size = statFs.getTotalBytes();
        data.internal_storage_usable = statFs.getAvailableBytes();
        return data;
    }
}
