/*
 * Wraps one popup window. dismiss closes it only while b reports it showing, so a second dismiss
 * does nothing.
 */
package p;

import android.view.View;

import app.support2.I0_2;

/**
 * appcompat's StandardMenuPopup (package-private there): m = its popup window, r = the anchor it
 * shows from, b = isShowing.
 */
public class B_2 {
    public final I0_2 m;
    public View r;

    public B_2(I0_2 popup) {
        this.m = popup;
    }

    public boolean b() {
        return m.isShowing();
    }

    public void dismiss() {
        if (b()) {
            m.dismiss();
        }
    }
}
