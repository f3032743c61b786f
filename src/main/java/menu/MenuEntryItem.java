package menu;

import android.view.MenuItem;

/**
 * appcompat's MenuItemImpl as the tree reads it (isEnabled, hasSubMenu).
 */
public interface MenuEntryItem extends MenuItem {
}
