/*
 * Wraps an inflated tabbed screen whose root is a LinearLayout. mapBindings fills a five-slot
 * array from VIEW_IDS, and the constructor passes imgback, tab and viewpager to TabsBaseBinding.
 * No variables are declared, so the class only tracks whether an empty rebind is pending.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.w2p.ludo.R;

// The base class for this binding layout is in TabsBaseBinding
public final class TabsBinding extends TabsBaseBinding {

    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(R.id.lnr_first, 1);
        VIEW_IDS.put(R.id.imgback, 2);
        VIEW_IDS.put(R.id.tab, 3);
        VIEW_IDS.put(R.id.viewpager, 4);
    }

    public TabsBinding(View rootView) {
        // 5 is slot 4 for viewpager plus one; the root takes slot 0.
        this(rootView, mapBindings(null, rootView, 5, null, VIEW_IDS));
    }

    // views[0] is the root; the others follow VIEW_IDS
    private TabsBinding(View rootView, Object[] views) {
        // Slots 2, 3 and 4 become backImage, tabLayout and viewPager, in the base constructor's
        // order.
        super(rootView, (ImageView) views[2], (TabLayout) views[3], (ViewPager) views[4]);
        ((LinearLayout) views[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing is written to the views because no expressions exist; clearing the flag makes
        // hasPendingBindings report false.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    // dirtyFlags
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
