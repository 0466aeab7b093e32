package com.lxj.xpopup.interfaces;

/**
 * Part of the XPopup replacement: the confirm button of a confirm popup.
 */
public interface OnConfirmListener {
    void onConfirm();
}
