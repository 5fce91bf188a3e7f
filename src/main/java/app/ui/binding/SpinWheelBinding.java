/*
 * Builds the binding for a spin wheel screen from its inflated root. mapBindings puts the eleven
 * listed views into a twelve-slot array by VIEW_IDS. The constructor passes eight of them to
 * SpinWheelBaseBinding: a button, two images, a ProgressBar, a RelativeLayout and three TextViews.
 * The layout binds no variables, so rebinds only reset dirtyFlags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.w2p.ludo.R;

// The base class for this binding layout is in SpinWheelBaseBinding
public final class SpinWheelBinding extends SpinWheelBaseBinding {

    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(R.id.img_close, 1);
        VIEW_IDS.put(R.id.txt_spin_wheel, 2);
        VIEW_IDS.put(R.id.spin_img, 3);
        VIEW_IDS.put(R.id.txt_spin_info, 4);
        VIEW_IDS.put(R.id.rl_progress, 5);
        VIEW_IDS.put(R.id.img_sp, 6);
        VIEW_IDS.put(R.id.txt_head, 7);
        VIEW_IDS.put(R.id.txt_info, 8);
        VIEW_IDS.put(R.id.prg, 9);
        VIEW_IDS.put(R.id.txt_progress, 10);
        VIEW_IDS.put(R.id.btn_claim, 11);
    }

    public SpinWheelBinding(View rootView) {
        // 12 is one more than slot 11 for btn_claim, the highest in VIEW_IDS.
        this(rootView, mapBindings(null, rootView, 12, null, VIEW_IDS));
    }

    // views[0] is the root; the others follow VIEW_IDS
    private SpinWheelBinding(View rootView, Object[] views) {
        // Each cast must match the widget in the layout: prg at slot 9 must be a ProgressBar and
        // rl_progress at slot 5 a RelativeLayout, or this line throws ClassCastException.
        super(rootView, (AppCompatButton) views[11], (ImageView) views[1], (ProgressBar) views[9], (RelativeLayout) views[5], (ImageView) views[3], (TextView) views[8], (TextView) views[10], (TextView) views[4]);
        ((ConstraintLayout) views[0]).setTag(null);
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
        // No observable fields are registered, since the base passes zero local fields, so no
        // change ever requests a rebind.
        return false;
    }
}
