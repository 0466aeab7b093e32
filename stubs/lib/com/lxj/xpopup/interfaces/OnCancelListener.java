package com.lxj.xpopup.interfaces;

/**
 * Part of the XPopup replacement: the cancel button of a popup.
 */
public interface OnCancelListener {
    void onCancel();
}
