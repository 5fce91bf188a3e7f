/*
 * Binds a LinearLayout-rooted layout: six ids map to slots 1 to 6, mapBindings fills a 7-slot
 * array from root, and the constructor casts all six mapped slots into OtpVerifyBaseBinding. One
 * bit in dirtyFlags tracks a pending rebind whose pass only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.w2p.ludo.R;

public final class OtpVerifyBinding extends OtpVerifyBaseBinding {

    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    // View ids mapped to their slot in the bindings array.
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.enter_otp_h, 1);
        VIEW_ID_MAP.put(R.id.et_otp, 2);
        VIEW_ID_MAP.put(R.id.didnot_recieve_otp_txt, 3);
        VIEW_ID_MAP.put(R.id.did_nt_to_hide_tv, 4);
        VIEW_ID_MAP.put(R.id.timer_tv, 5);
        VIEW_ID_MAP.put(R.id.btn_confirm, 6);
    }

    public OtpVerifyBinding(View root) {
        // 7 is the six mapped slots plus slot 0, the root.
        this(root, mapBindings(null, root, 7, null, VIEW_ID_MAP));
    }

    private OtpVerifyBinding(View root, Object[] bindings) {
        // Slot order differs from parameter order: R.id.btn_confirm is slot 6 yet goes first as
        // the button, and R.id.et_otp in slot 2 becomes the EditText fifth argument.
        super(root,
                ((AppCompatButton) bindings[6]),
                ((TextView) bindings[4]),
                ((LinearLayout) bindings[3]),
                ((TextView) bindings[1]),
                ((EditText) bindings[2]),
                ((TextView) bindings[5]));
        dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging root under R.id.dataBinding lets DataBindingUtil.getBinding return this object
        // from the root view.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
