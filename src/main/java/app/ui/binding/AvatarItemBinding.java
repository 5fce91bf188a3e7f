/*
 * Binds a CardView-rooted layout: mapBindings fills a 3-slot array, slots 1 and 2 are cast to the
 * image and layout the base class stores, and a one-bit dirtyFlags drives a rebind cycle that
 * updates no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.w2p.ludo.R;

public final class AvatarItemBinding extends AvatarItemBaseBinding {

    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    // View ids mapped to their slot in the bindings array.
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.img_avatar, 1);
        VIEW_ID_MAP.put(R.id.lnr_select, 2);
    }

    public AvatarItemBinding(View root) {
        // 3 is slot 0 for the root card plus the two mapped slots.
        this(root, mapBindings(null, root, 3, null, VIEW_ID_MAP));
    }

    private AvatarItemBinding(View root, Object[] bindings) {
        super(root,
                ((ImageView) bindings[1]),
                ((LinearLayout) bindings[2]));
        dirtyFlags = -1;
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Accepts every id and value and stores nothing; this binding has no variables to set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Always false: the superclass was built with zero observed fields, so no change can be routed
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
