/*
 * Tracks the open menu windows in m, the first entry being the root. b reports showing only while
 * that first window is up, so an empty list counts as closed.
 */
package p;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * appcompat's CascadingMenuPopup (package-private there): m = the menus showing, t = the anchor
 * they show from, closing = close at once without animation (mShouldCloseImmediately).
 * menu.MenuPopupController is the same type.
 */
public class e_2 {
    public final List m = new ArrayList();
    public View t;
    public boolean closing;

    public boolean b() {
        return m.size() > 0 && ((d_2) m.get(0)).a.isShowing();
    }

    public void dismiss() {
        // Walks from the last entry to the first, closing the deepest submenus before their
        // parents and skipping windows already hidden.
        for (int i = m.size() - 1; i >= 0; i--) {
            d_2 info = (d_2) m.get(i);
            if (info.a.isShowing()) {
                info.a.dismiss();
            }
        }
    }
}
