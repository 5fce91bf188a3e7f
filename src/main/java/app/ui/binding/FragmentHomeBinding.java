/*
 * Binds nine views of the home fragment's layout into IntroBindingBase. The mapper fills a
 * ten-slot array, and the private constructor casts and reorders the slots for the base
 * constructor. The dirty flag follows the same cycle as the other bindings: set on construction,
 * cleared on execute.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.w2p.ludo.R;

/**
 * Binding of fragment_home: balance header, banners with dots, KYC reminder, the two game entries and the featured pots.
 */
public final class FragmentHomeBinding extends IntroBindingBase {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_top, 1);
        viewIdMap.put(R.id.text_view, 2);
        viewIdMap.put(R.id.image_view, 3);
        viewIdMap.put(R.id.view_pager, 4);
        viewIdMap.put(R.id.dots_indicator, 5);
        viewIdMap.put(R.id.layout_bottom, 6);
        viewIdMap.put(R.id.layout_skip, 7);
        viewIdMap.put(R.id.layout_next, 8);
        viewIdMap.put(R.id.recycler_view, 9);
    }

    public FragmentHomeBinding(View root) {
        // Slot 0 is the root, slots 1 to 9 follow viewIdMap.
        this(root, mapBindings(null, root, 10, null, viewIdMap));
    }

    private FragmentHomeBinding(View root, Object[] bindings) {
        // The slot order differs from the viewIdMap order: the base constructor gets
        // dots_indicator (5), layout_top (1), layout_bottom (6), image_view (3), layout_skip (7),
        // layout_next (8), recycler_view (9), text_view (2) and view_pager (4). A cast that does
        // not match the layout's view class throws ClassCastException, and the root in slot 0 must
        // be a LinearLayout.
        super(root, (DotsIndicator) bindings[5], (LinearLayout) bindings[1], (LinearLayout) bindings[6], (ImageView) bindings[3], (RelativeLayout) bindings[7], (RelativeLayout) bindings[8], (RecyclerView) bindings[9], (TextView) bindings[2], (ViewPager) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
