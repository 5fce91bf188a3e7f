/*
 * Wraps an inflated list layout whose root is a ConstraintLayout. mapBindings returns a two-slot
 * array, with the root at 0 and rc_pots at 1, and the constructor passes slot 1 to
 * PotsListBaseBinding as recyclerView. No variables are bound, so a rebind only clears dirtyFlags.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.w2p.ludo.R;

// The base class for this binding layout is in PotsListBaseBinding
public final class PotsListBinding extends PotsListBaseBinding {

    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(R.id.rc_pots, 1);
    }

    public PotsListBinding(View rootView) {
        this(rootView, mapBindings(null, rootView, 2, null, VIEW_IDS));
    }

    // views[0] is the root; the others follow VIEW_IDS
    private PotsListBinding(View rootView, Object[] views) {
        super(rootView, (RecyclerView) views[1]);
        ((ConstraintLayout) views[0]).setTag(null);
        // Storing this binding under the dataBinding tag key of the root lets the view be mapped
        // back to its binding; the plain tag cleared above is a separate slot.
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until the next executeBindings clears the
            // flag.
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
