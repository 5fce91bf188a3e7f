// Stand-in (stubs/): appcompat's MenuItemImpl under a shrunk name.
package menu;

import android.view.MenuItem;

public interface MenuItemEntry extends MenuItem {
}
