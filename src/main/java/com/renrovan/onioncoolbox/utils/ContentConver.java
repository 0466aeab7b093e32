/*
 * Lets Room keep a ZFileBean as JSON text: fromBean writes it with one shared Gson, and toBean
 * parses the text into a new bean.
 */
package com.renrovan.onioncoolbox.utils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.kathline.library.content.ZFileBean;

/**
 * Stores a ZFileBean as its JSON text.
 */
public class ContentConver {
    private static final Gson GSON = new Gson();

    @TypeConverter
    public static String fromBean(ZFileBean bean) {
        return GSON.toJson(bean);
    }

    @TypeConverter
    public static ZFileBean toBean(String json) {
        return GSON.fromJson(json, ZFileBean.class);
    }
}
