/*
 * Record of one open menu level: its window, its menu and the position it opened at. e_2 keeps
 * these in a list and reads a to test and close each window.
 */
package p;

import androidx.appcompat.view.menu.MenuBuilder;

import app.support2.I0_2;

/**
 * appcompat's CascadingMenuPopup.CascadingMenuInfo (private there): a = the popup window showing
 * the menu, menu = that menu, position = where it opened. menu.MenuPopupEntry is the same type.
 */
public class d_2 {
    public final I0_2 a;
    public final MenuBuilder menu;
    public final int position;

    public d_2(I0_2 window, MenuBuilder menu, int position) {
        this.a = window;
        this.menu = menu;
        this.position = position;
    }
}
