/*
 * Binds a dialog layout with a FrameLayout root to LottieMessageBinding's animation and message
 * fields. A seven-slot array from mapBindings supplies slots 6 and 3 to the base constructor and
 * four other slots to local casts. The root's tag is then cleared, the binding registers itself on
 * the root view and a rebind is scheduled, whose executeBindings only resets dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.w2p.ludo.R;

public final class WinDialogBinding extends LottieMessageBinding {

    /**
     * Maps six view IDs to slots 1 to 6.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rl_info, 1);
        viewIdMap.put(R.id.lnr_win, 2);
        viewIdMap.put(R.id.txt_won, 3);
        viewIdMap.put(R.id.trophy, 4);
        viewIdMap.put(R.id.img_congrats, 5);
        viewIdMap.put(R.id.btn_confirm, 6);
    }

    public long dirtyFlags = -1L;

    public WinDialogBinding(View rootView) {
        // Seven slots: the root at 0 plus six mapped views.
        this(rootView, mapBindings(null, rootView, 7, null, viewIdMap));
    }

    private WinDialogBinding(View rootView, Object[] bindings) {
        // Slot 6 (R.id.btn_confirm) must be a LottieAnimationView, or this cast throws
        // ClassCastException. Slot 3 (R.id.txt_won) becomes messageText.
        super(rootView,
                (LottieAnimationView) bindings[6],
                (TextView) bindings[3]);

        // Views that are not exposed are still type-checked
        ImageView congratsImage = (ImageView) bindings[5];
        LinearLayout winLayout = (LinearLayout) bindings[2];
        RelativeLayout infoLayout = (RelativeLayout) bindings[1];
        ImageView trophyImage = (ImageView) bindings[4];

        ((FrameLayout) bindings[0]).setTag(null);
        // Stores the binding on the root view for lookups under R.id.dataBinding.
        rootView.setTag(R.id.dataBinding, this);

        // -1 from the initializer becomes 1, which marks one pending rebind.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Only clears the flag; no expressions exist to evaluate.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    /**
     * Returns true until the scheduled rebind has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Re-marks the binding dirty and schedules another rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any variable ID, storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Without observables, a field change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
