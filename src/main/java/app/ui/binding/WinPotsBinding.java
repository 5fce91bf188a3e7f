/*
 * Binds a layout with a RelativeLayout root whose six mapped views, including a RecyclerView, are
 * cast locally but not exposed, since the base is BasicBinding. The public constructor gets a
 * seven-slot array from mapBindings. The private constructor clears the root's tag, registers the
 * binding on the root view and schedules a rebind, and executeBindings then only clears
 * dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.w2p.ludo.R;

public final class WinPotsBinding extends BasicBinding {

    /**
     * Maps six view IDs to slots 1 to 6. Slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap;

    /** Required internal flag for DataBinding lifecycle. */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.lnr_main, 1);
        viewIdMap.put(R.id.img_close, 2);
        viewIdMap.put(R.id.win_text, 3);
        viewIdMap.put(R.id.rc_pots, 4);
        viewIdMap.put(R.id.btnPplay, 5);
        viewIdMap.put(R.id.img_won, 6);
    }

    public WinPotsBinding(View rootView) {
        // Seven slots: the root at 0 plus six mapped views.
        this(rootView, mapBindings(null, rootView, 7, null, viewIdMap));
    }

    private WinPotsBinding(View rootView, Object[] bindings) {
        // BasicBinding's one-argument constructor passes a null component and zero local
        // observables to ViewDataBinding.
        super(rootView);

        // Views that are not exposed are still type-checked
        AppCompatButton playButton = (AppCompatButton) bindings[5];
        // Each cast throws ClassCastException if the view at that slot has a different class.
        ImageView closeImage = (ImageView) bindings[2];
        ImageView wonImage = (ImageView) bindings[6];
        LinearLayout mainLayout = (LinearLayout) bindings[1];
        RecyclerView potsList = (RecyclerView) bindings[4];
        TextView winText = (TextView) bindings[3];

        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under R.id.dataBinding.
        rootView.setTag(R.id.dataBinding, this);

        // The initializer left -1 after super returned. Setting 1 marks one pending rebind.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Only clears the flag, because nothing is bound.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    /**
     * Returns true from construction until the first rebind runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Marks the binding dirty again and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any variable ID without keeping it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No observables are tracked, so this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
