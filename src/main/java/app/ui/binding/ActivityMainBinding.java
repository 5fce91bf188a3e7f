/*
 * Finds the main screen's four views by ID and hands them to MainBinding. The dirty flag is set at
 * construction and on invalidateAll and cleared in executeBindings, which writes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.w2p.ludo.R;

/**
 * Binding of activity_main: the page pager, the bottom navigation and the centre button.
 */
public final class ActivityMainBinding extends MainBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view_pager, 1);
        viewIdMap.put(R.id.bottom_navigation, 2);
        viewIdMap.put(R.id.action_button, 3);
        viewIdMap.put(R.id.center_icon, 4);
    }

    public ActivityMainBinding(View root) {
        // Slot 0 is the root, slots 1 to 4 follow viewIdMap.
        this(root, mapBindings(null, root, 5, null, viewIdMap));
    }

    private ActivityMainBinding(View root, Object[] bindings) {
        // MainBinding takes actionButton, bottomNavigation, centerIcon and viewPager in that
        // order, so the slots go 3, 2, 4, 1. action_button lands in the RelativeLayout field and
        // center_icon in the ImageView field.
        super(root, (RelativeLayout) bindings[3], (BottomNavigationView) bindings[2], (ImageView) bindings[4], (ViewPager) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where DataBindingUtil.getBinding
        // looks it up.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
