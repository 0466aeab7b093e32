package com.kathline.library.content;

import com.kathline.library.util.ZFileUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Part of the replacement for the ZFile file manager, which is not served: one file, with its size
 * and date both as numbers and as text.
 */
public class ZFileBean {
    private String fileName;
    private String filePath;
    private String size;
    private long originalSize;
    private String date;
    private String originalDate;

    public ZFileBean(File file) {
        fileName = file.getName();
        filePath = file.getAbsolutePath();
        originalSize = file.length();
        size = ZFileUtil.getFileSize(originalSize);
        date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(file.lastModified()));
        originalDate = String.valueOf(file.lastModified() / 1000);
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getSize() {
        return size;
    }

    public long getOriginalSize() {
        return originalSize;
    }

    public String getDate() {
        return date;
    }

    /**
     * Seconds since the epoch, as text.
     */
    public String getOriginalDate() {
        return originalDate;
    }
}
