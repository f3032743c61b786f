/*
 * Stores each setModal value in D before passing it to the superclass, so D reads false until
 * setModal is first called; e only shows the popup.
 */
package app.support2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.MenuPopupWindow;

/**
 * appcompat's MenuPopupWindow: D = whether it is modal, e = show.
 */
public class I0_2 extends MenuPopupWindow {
    public boolean D;

    public I0_2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setModal(boolean modal) {
        D = modal;
        super.setModal(modal);
    }

    public void e() {
        show();
    }
}
