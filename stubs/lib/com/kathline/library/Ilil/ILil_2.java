/*
 * The search goes depth-first, finishing each subfolder before the next file. Matching ignores
 * case, so "PDF" finds a.pdf, and a file is added at most once even when several extensions match
 * it.
 */
package com.kathline.library.Ilil;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.kathline.library.content.ZFileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Part of the ZFile replacement: searches the external storage for files with given extensions,
 * off the main thread, and hands the list to the callback on the main thread.
 */
public class ILil_2 {
    private final IL1Iii_2.ILil_2 callback;

    public ILil_2(Context context, IL1Iii_2.ILil_2 callback) {
        this.callback = callback;
    }

    public void I丨iL(String[] extensions) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<ZFileBean> found = new ArrayList<>();
            search(Environment.getExternalStorageDirectory(), extensions, found);
            main.post(() -> callback.ILil(found));
        }).start();
    }

    private void search(File dir, String[] extensions, List<ZFileBean> found) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                search(file, extensions, found);
                continue;
            }
            String name = file.getName().toLowerCase(Locale.ROOT);
            for (String extension : extensions) {
                if (name.endsWith("." + extension.toLowerCase(Locale.ROOT))) {
                    found.add(new ZFileBean(file));
                    break;
                }
            }
        }
    }
}
