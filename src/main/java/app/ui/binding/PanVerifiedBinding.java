/*
 * Builds the binding for a screen with an animation, a details text and close and verify buttons,
 * starting from its inflated RelativeLayout root. mapBindings fills a six-slot array from
 * VIEW_IDS, and the constructor passes four of those views to PanVerifiedBaseBinding. The layout
 * has no variables, so the binding's only state is the dirtyFlags marker of a pending, empty
 * rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.airbnb.lottie.LottieAnimationView;
import com.w2p.ludo.R;

// The base class for this binding layout is in PanVerifiedBaseBinding
public final class PanVerifiedBinding extends PanVerifiedBaseBinding {

    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(R.id.animationView, 1);
        VIEW_IDS.put(R.id.success_details, 2);
        VIEW_IDS.put(R.id.lnr_pan_upload, 3);
        VIEW_IDS.put(R.id.close_btn, 4);
        VIEW_IDS.put(R.id.verify_btn, 5);
    }

    public PanVerifiedBinding(View rootView) {
        this(rootView, mapBindings(null, rootView, 6, null, VIEW_IDS));
    }

    // views[0] is the root; the others follow VIEW_IDS
    private PanVerifiedBinding(View rootView, Object[] views) {
        // Arguments go in the base class's order, not slot order: animationView from slot 1 as a
        // LottieAnimationView, close_btn from slot 4, success_details from slot 2, then verify_btn
        // from slot 5.
        super(rootView, (LottieAnimationView) views[1], (AppCompatButton) views[4], (TextView) views[2], (AppCompatButton) views[5]);
        ((RelativeLayout) views[0]).setTag(null);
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
        // No variables exist for this layout, so the value is not stored and true is returned for
        // any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
