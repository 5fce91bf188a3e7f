/*
 * Binds a ConstraintLayout-rooted layout: twelve ids map to slots 1 to 12, mapBindings fills a
 * 13-slot array, and seven slots are cast into PinEntryBaseBinding. dirtyFlags holds one bit, set
 * by the constructor and invalidateAll before requestRebind and cleared by executeBindings, which
 * updates no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.w2p.ludo.R;

public final class PinEntryBinding extends PinEntryBaseBinding {
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    // View ids mapped to their slot in the bindings array.
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.img_help, 1);
        VIEW_ID_MAP.put(R.id.logo_2, 2);
        VIEW_ID_MAP.put(R.id.lnr_card, 3);
        VIEW_ID_MAP.put(R.id.fon, 4);
        VIEW_ID_MAP.put(R.id.img_edit, 5);
        VIEW_ID_MAP.put(R.id.pinView, 6);
        VIEW_ID_MAP.put(R.id.txt_resend_otp, 7);
        VIEW_ID_MAP.put(R.id.timer, 8);
        VIEW_ID_MAP.put(R.id.txt_tC, 9);
        VIEW_ID_MAP.put(R.id.edtRefer, 10);
        VIEW_ID_MAP.put(R.id.btnOk, 11);
        VIEW_ID_MAP.put(R.id.lnr_bottom, 12);
    }



    public PinEntryBinding(View root) {
        // 13 covers slot 0 for the root plus slots 1 to 12.
        this(root, mapBindings(null, root, 13, null, VIEW_ID_MAP));
    }

    private PinEntryBinding(View root, Object[] bindings) {
        // Tracing one: R.id.pinView maps to slot 6, so bindings[6] is cast to PinView and becomes
        // pinView; R.id.txt_resend_otp in slot 7 ends up as resendOtpText, the last argument.
        super(root,
                (AppCompatButton) bindings[11],
                (EditText) bindings[10],
                (TextView) bindings[4],
                (ImageView) bindings[5],
                (PinView) bindings[6],
                (TextView) bindings[8],
                (TextView) bindings[7]);

        this.dirtyFlags = -1;

        ((ConstraintLayout) bindings[0]).setTag(null);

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

    /**
     * Read under the instance lock that the later writes to dirtyFlags also take, so a flag set by
     * invalidateAll on another thread is visible here.
     */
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
