package e.t.b.e;

/**
 * Stand-in for the XPopup library's cancel listener (XPopup is not served).
 */
public interface c_2 {
    void onCancel();
}
