package com.lxj.xpopup.interfaces;

/**
 * Stand-in for the XPopup library's confirm listener (XPopup is not served).
 */
public interface OnConfirmListener {
    void onConfirm();
}
