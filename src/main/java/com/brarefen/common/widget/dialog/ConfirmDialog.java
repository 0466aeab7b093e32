/*
 * An AlertDialog built in code whose positive button calls confirm and whose negative button calls
 * cancel.
 */
package com.brarefen.common.widget.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.feisha.csjshzlgj.R;

/**
 * A title, a message, and confirm and cancel buttons that report to the listener.
 */
public class ConfirmDialog extends AlertDialog {

    public interface OnConfirmListener {
        void confirm();

        void cancel();
    }

    public ConfirmDialog(Context context, String title, String message, OnConfirmListener listener) {
        super(context);
        setTitle(title);
        setMessage(message);
        // The dialog closes itself after either button. Closing it with back or an outside touch
        // calls neither method, since no cancel listener is set.
        setButton(BUTTON_POSITIVE, context.getString(R.string.confirm), (dialog, which) -> listener.confirm());
        setButton(BUTTON_NEGATIVE, context.getString(R.string.cancel), (dialog, which) -> listener.cancel());
    }
}
