/*
 * Binds a small row whose LinearLayout root is itself exposed as LinearImageTextBinding's layout
 * field, together with an image and two text views from a four-slot array. After the base fields
 * are set, the constructor clears the root's tag through that field, registers the binding on the
 * root view and schedules a rebind, which only resets dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.w2p.ludo.R;

public final class PlayerEntryBinding extends LinearImageTextBinding {

    /**
     * Holds three IDs at slots 1 to 3. Slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap;

    /** Pending-binding flags. */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.txt_player_name_second, 1);
        viewIdMap.put(R.id.img_player_second, 2);
        viewIdMap.put(R.id.txt_entry_amount, 3);
    }

    public PlayerEntryBinding(View rootView) {
        // Four slots: the root plus three mapped views.
        this(rootView, mapBindings(null, rootView, 4, null, viewIdMap));
    }

    private PlayerEntryBinding(View rootView, Object[] bindings) {
        // Slot 0, the root, goes in as layout. Slot 3 (R.id.txt_entry_amount) becomes titleText
        // and slot 1 (R.id.txt_player_name_second) becomes subtitleText.
        super(rootView,
                (LinearLayout) bindings[0],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[1]);

        // layout is bindings[0], the same root view that the other bindings clear through a direct
        // cast.
        layout.setTag(null);
        rootView.setTag(R.id.dataBinding, this);

        // -1 from the initializer becomes 1: one pending rebind until executeBindings clears it.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
