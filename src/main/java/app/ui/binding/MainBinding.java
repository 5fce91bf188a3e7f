/*
 * Base for the main screen's binding; it holds four views in final fields that the subclass
 * constructor sets once. It observes nothing, because zero local fields are passed up to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the main screen's views: the page pager, the bottom navigation and the centre button
 * with its icon.
 */
public abstract class MainBinding extends ViewDataBinding {

    public final RelativeLayout actionButton;
    public final BottomNavigationView bottomNavigation;
    public final ImageView centerIcon;
    public final ViewPager viewPager;

    /**
     * The parameter order is alphabetical by field name, not the layout's slot order, so
     * ActivityMainBinding passes slots 3, 2, 4, 1.
     */
    public MainBinding(View root, RelativeLayout actionButton, BottomNavigationView bottomNavigation,
            ImageView centerIcon, ViewPager viewPager) {
        super(null, root, 0);
        this.actionButton = actionButton;
        this.bottomNavigation = bottomNavigation;
        this.centerIcon = centerIcon;
        this.viewPager = viewPager;
    }
}
