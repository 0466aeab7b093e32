package com.brarefen.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StorageUtil {
    /**
     * The folder dir under the external storage root, made if missing.
     */
    public static String getDirPath(Context context, String dir) {
        File folder = new File(Environment.getExternalStorageDirectory(), dir);
        folder.mkdirs();
        return folder.getAbsolutePath();
    }
}
