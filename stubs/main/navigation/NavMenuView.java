// Stand-in (stubs/): material's navigation menu view under a shrunk name (its menu and presenter).
package navigation;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public class NavMenuView {
    public MenuBuilder menu;
    public MenuPresenter presenter;
}
