package com.brarefen.common.utils;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.feisha.csjshzlgj.R;

/**
 * Tells how the app handles device data and where to turn personalised content off.
 */
public class PrivacySettingDialog {
    private final AlertDialog dialog;

    public PrivacySettingDialog(Activity activity) {
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.privacy_setting)
                .setMessage(R.string.privacy_setting_message)
                .setPositiveButton(R.string.confirm, null)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
