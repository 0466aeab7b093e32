package com.lxj.xpopup.interfaces;

/**
 * Part of the XPopup replacement: the confirm button of an input popup, with the text typed.
 */
public interface OnInputConfirmListener {
    void onConfirm(String text);
}
