/*
 * Binds a ConstraintLayout-rooted layout: five ids map to slots 1 to 5, mapBindings fills a 6-slot
 * array, and slots 4 and 5 are cast into SpinWheelBaseBinding2. dirtyFlags holds one bit that the
 * constructor and invalidateAll set before requestRebind and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.w2p.ludo.R;
import com.w2p.ludo.spinner.LuckySpinnerView;

public final class SpinWheelBinding2 extends SpinWheelBaseBinding2 {
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    // View ids mapped to their slot in the bindings array.
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.txt_spin_wheel, 1);
        VIEW_ID_MAP.put(R.id.img_wheel_base, 2);
        VIEW_ID_MAP.put(R.id.img_ring, 3);
        VIEW_ID_MAP.put(R.id.lucky_spinner_view, 4);
        VIEW_ID_MAP.put(R.id.play, 5);
    }


    public SpinWheelBinding2(View root) {
        // 6 is slot 0 for the root plus the five mapped slots.
        this(root, mapBindings(null, root, 6, null, VIEW_ID_MAP));
    }

    private SpinWheelBinding2(View root, Object[] bindings) {
        // R.id.lucky_spinner_view in slot 4 goes first as the spinner and R.id.play in slot 5
        // second as the animation view, matching the base constructor's parameter order.
        super(root,
                ((LuckySpinnerView) bindings[4]),
                ((LottieAnimationView) bindings[5]));

        this.dirtyFlags = -1;

        ((ConstraintLayout) bindings[0]).setTag((Object) null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Accepts any id and value without storing it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
