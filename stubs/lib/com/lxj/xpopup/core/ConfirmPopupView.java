/*
 * Holds the texts and listeners that XPopup.Builder sets until CenterPopupView.show inflates
 * bindLayoutId and calls onCreate. onCreate looks the views up by name through getIdentifier and
 * applies the stored values. Confirm and cancel both dismiss first. Confirm then prefers the input
 * listener, which gets the trimmed input, over the plain listener.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/**
 * Part of the XPopup replacement: the confirm and input-confirm popups. The app's layout holds the
 * views by the library's names, tv_title, tv_content, tv_cancel, tv_confirm and et_input.
 */
public class ConfirmPopupView extends CenterPopupView {
    private final int bindLayoutId;
    private CharSequence title, content, hint, cancelText, confirmText;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    public boolean isHideCancel;
    public CharSequence inputContent;
    public OnInputConfirmListener inputConfirmListener;

    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    public void setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
    }

    public void setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
    }

    public void setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
    }

    public void setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        TextView titleView = find("tv_title");
        TextView contentView = find("tv_content");
        TextView cancelView = find("tv_cancel");
        TextView confirmView = find("tv_confirm");
        EditText input = find("et_input");
        titleView.setText(title);
        contentView.setText(content);
        contentView.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }
        cancelView.setVisibility(isHideCancel ? GONE : VISIBLE);
        if (input != null) {
            input.setText(inputContent);
            input.setHint(hint);
        }
        cancelView.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        });
        confirmView.setOnClickListener(v -> {
            dismiss();
            if (inputConfirmListener != null) {
                inputConfirmListener.onConfirm(input.getText().toString().trim());
            } else if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
    }

    @SuppressWarnings("unchecked")
    private <T> T find(String name) {
        return (T) getPopupImplView().findViewById(getResources().getIdentifier(name, "id", getContext().getPackageName()));
    }
}
