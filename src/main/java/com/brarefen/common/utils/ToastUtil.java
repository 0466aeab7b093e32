package com.brarefen.common.utils;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Short and long toasts, callable from any thread.
 */
public class ToastUtil {
    public static void showShort(String text) {
        ToastUtils.showShort(text);
    }

    public static void showLong(String text) {
        ToastUtils.showLong(text);
    }
}
