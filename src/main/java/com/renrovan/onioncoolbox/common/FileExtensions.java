package com.renrovan.onioncoolbox.common;

public class FileExtensions {
    /**
     * Archives that the compress tab lists.
     */
    public static final String[] ZIP_TYPES = {"zip", "rar"};
}
