/*
 * Binds the single name TextView of a player-name row into TextOnlyBinding. A two-slot array holds
 * the root at 0 and txt_name at 1, the root is tagged with this binding, and a first rebind is
 * scheduled even though executeBindings only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.w2p.ludo.R;

/**
 * Binding of layout_palyer_name_adapter, one player-name row of the in-match chat.
 */
public final class LayoutPalyerNameAdapterBinding extends TextOnlyBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.txt_name, 1);
    }

    public LayoutPalyerNameAdapterBinding(View root) {
        // Slot 0 is the root, slots 1 to 1 follow viewIdMap.
        this(root, mapBindings(null, root, 2, null, viewIdMap));
    }

    private LayoutPalyerNameAdapterBinding(View root, Object[] bindings) {
        // The name view is the only slot passed on; the root in slot 0 must be a LinearLayout for
        // the cast that follows.
        super(root, (TextView) bindings[1]);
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
        // Always true, for any id; nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
