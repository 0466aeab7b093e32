/*
 * Inflates dialog_permissions and wires its four text views to the listener. Agree and disagree
 * close the dialog before they call the listener. The two link views leave it open, so the user is
 * back at the choice after reading.
 */
package com.brarefen.common.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.feisha.csjshzlgj.R;

/**
 * The consent dialog of the first start: links to the privacy policy and the user agreement,
 * agree and disagree.
 */
public class PermissionsDialog extends Dialog {
    private final PermissionsDialogListener listener;

    public interface PermissionsDialogListener {
        void onPrivacyClick();

        void onAgreementClick();

        void onAgree();

        void onDisagree();
    }

    public PermissionsDialog(Activity activity, PermissionsDialogListener listener) {
        super(activity);
        this.listener = listener;
        // As the dialog is not cancelable, back and outside touches do nothing, and only agree or
        // disagree closes it.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permissions);
        findViewById(R.id.tv_privacy).setOnClickListener(v -> listener.onPrivacyClick());
        findViewById(R.id.tv_agreement).setOnClickListener(v -> listener.onAgreementClick());
        findViewById(R.id.tv_agree).setOnClickListener(v -> {
            // Dismissing before the call keeps the dialog from staying up over whatever the
            // listener does next.
            dismiss();
            listener.onAgree();
        });
        findViewById(R.id.tv_disagree).setOnClickListener(v -> {
            dismiss();
            listener.onDisagree();
        });
    }
}
