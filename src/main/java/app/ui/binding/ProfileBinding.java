/*
 * Binds a ConstraintLayout-rooted layout: twenty-two ids map to slots 1 to 22, mapBindings fills a
 * 23-slot array, and eight slots are cast into ProfileBaseBinding. A one-bit dirtyFlags runs a
 * rebind cycle whose pass only clears the bit, since the layout has no variables or observed
 * fields.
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

import com.w2p.ludo.CircleImageView;
import com.w2p.ludo.R;

public final class ProfileBinding extends ProfileBaseBinding {

    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    // View ids mapped to their slot in the bindings array.
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.lnr_first, 1);
        VIEW_ID_MAP.put(R.id.imgback, 2);
        VIEW_ID_MAP.put(R.id.crd_main, 3);
        VIEW_ID_MAP.put(R.id.imgAvatar, 4);
        VIEW_ID_MAP.put(R.id.lnr_head, 5);
        VIEW_ID_MAP.put(R.id.txt_username, 6);
        VIEW_ID_MAP.put(R.id.txt_State, 7);
        VIEW_ID_MAP.put(R.id.edt_profile, 8);
        VIEW_ID_MAP.put(R.id.txt_mobile_h, 9);
        VIEW_ID_MAP.put(R.id.txt_verified, 10);
        VIEW_ID_MAP.put(R.id.txt_mobile, 11);
        VIEW_ID_MAP.put(R.id.cons_email, 12);
        VIEW_ID_MAP.put(R.id.txt_eamil_C, 13);
        VIEW_ID_MAP.put(R.id.txt_email_h, 14);
        VIEW_ID_MAP.put(R.id.emailVerifiedTv, 15);
        VIEW_ID_MAP.put(R.id.edt_email, 16);
        VIEW_ID_MAP.put(R.id.btnVerify, 17);
        VIEW_ID_MAP.put(R.id.img_viewall, 18);
        VIEW_ID_MAP.put(R.id.img_played, 19);
        VIEW_ID_MAP.put(R.id.prg_played, 20);
        VIEW_ID_MAP.put(R.id.img_win, 21);
        VIEW_ID_MAP.put(R.id.prg_win, 22);
    }

    public ProfileBinding(View root) {
        // 23 is the highest slot, 22, plus one for the root at slot 0.
        this(root, mapBindings(null, root, 23, null, VIEW_ID_MAP));
    }

    private ProfileBinding(View root, Object[] bindings) {
        // For example R.id.imgback maps to slot 2, so bindings[2] becomes the ImageView backImage,
        // and R.id.btnVerify in slot 17 becomes verifyButton, the first argument; the cast types
        // must match the views in the layout or construction throws ClassCastException.
        super(root,
                ((AppCompatButton) bindings[17]),
                ((EditText) bindings[16]),
                ((AppCompatButton) bindings[8]),
                ((TextView) bindings[15]),
                ((CircleImageView) bindings[4]),
                ((ImageView) bindings[2]),
                ((TextView) bindings[11]),
                ((TextView) bindings[6]));
        // -1 marks all bits dirty while fields are still being set; the locked write below
        // replaces it with 1.
        dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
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

    /**
     * Sets the flag back to 1 so the next scheduled pass runs; that pass only clears it again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any id without storing anything, as there are no variables to hold.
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
