/*
 * Passes the window, menu and position unchanged to its superclass constructor and adds no
 * members.
 */
package menu;

import androidx.appcompat.view.menu.MenuBuilder;

import app.support2.I0_2;

/**
 * CascadingMenuPopup.CascadingMenuInfo under its second name (see p.d_2).
 */
public class MenuPopupEntry extends p.d_2 {
    public MenuPopupEntry(I0_2 window, MenuBuilder menu, int position) {
        super(window, menu, position);
    }
}
