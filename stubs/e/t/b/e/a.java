package e.t.b.e;

/**
 * Stand-in for the XPopup library's confirm listener (XPopup is not served).
 */
public interface a {
    void onConfirm();
}
