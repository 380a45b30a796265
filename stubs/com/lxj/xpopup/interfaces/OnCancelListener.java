package com.lxj.xpopup.interfaces;

/**
 * Stand-in for the XPopup library's cancel listener (XPopup is not served).
 */
public interface OnCancelListener {
    void onCancel();
}
