/*
 * Builds and shows a ConfirmDialog in one call. Nothing is returned, so callers cannot dismiss it.
 */
package com.brarefen.common.widget.dialog;

import android.content.Context;

public class DialogHelper {
    public static void showConfirmDialog(Context context, String title, String message, ConfirmDialog.OnConfirmListener listener) {
        new ConfirmDialog(context, title, message, listener).show();
    }
}
