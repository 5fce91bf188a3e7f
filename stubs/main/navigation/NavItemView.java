// Stand-in (stubs/): material's navigation item view under a shrunk name (getItemData = its menu item).
package navigation;

import android.content.Context;
import android.view.View;

import menu.MenuItemEntry;

public abstract class NavItemView extends View {
    public NavItemView(Context context) {
        super(context);
    }

    public abstract MenuItemEntry getItemData();
}
