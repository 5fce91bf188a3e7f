/*
 * Binding for a page with no views looked up by ID. viewIdMap is null, mapBindings gets a one-slot
 * array holding only the root, and the base class receives just the root view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.w2p.ludo.R;

/**
 * Binding of fragment_my_referals; the page binds no view besides its root.
 */
public final class FragmentMyReferalsBinding extends MyReferralsBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        // Null, since no view besides the root is looked up by ID.
        viewIdMap = null;
    }

    public FragmentMyReferalsBinding(View root) {
        // Slot 0 is the root; no other view is bound.
        this(root, mapBindings(null, root, 1, null, viewIdMap));
    }

    private FragmentMyReferalsBinding(View root, Object[] bindings) {
        // Only the root reaches the base class. The root must be a LinearLayout, or the cast on
        // the next line throws ClassCastException.
        super(root);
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
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
