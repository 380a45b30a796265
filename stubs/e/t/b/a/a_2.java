package e.t.b.a;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Stand-in for the XPopup library's popup builder (XPopup is not served), under the name its
 * callers use: d dismiss on back, c dismiss on a tap outside, b dim background, e drop the
 * content on dismiss, f the widest and h the set width; a(view) applies them to the view.
 */
public class a_2 {
    public boolean dismissOnBackPressed = false;
    public boolean dismissOnTouchOutside = false;
    public boolean hasShadowBg = true;
    public boolean destroyOnDismiss = false;
    public int maxWidth = 0;
    public int popupWidth = 0;

    public a_2(Context context) {
    }

    public a_2 d(boolean value) {
        dismissOnBackPressed = value;
        return this;
    }

    public a_2 c(boolean value) {
        dismissOnTouchOutside = value;
        return this;
    }

    public a_2 b(boolean value) {
        hasShadowBg = value;
        return this;
    }

    public a_2 e(boolean value) {
        destroyOnDismiss = value;
        return this;
    }

    public a_2 f(int width) {
        maxWidth = width;
        return this;
    }

    public a_2 h(int width) {
        popupWidth = width;
        return this;
    }

    public BasePopupView a(BasePopupView view) {
        view.dismissOnBackPressed = dismissOnBackPressed;
        view.dismissOnTouchOutside = dismissOnTouchOutside;
        view.hasShadowBg = hasShadowBg;
        view.destroyOnDismiss = destroyOnDismiss;
        view.maxWidth = maxWidth;
        view.popupWidth = popupWidth;
        return view;
    }
}
