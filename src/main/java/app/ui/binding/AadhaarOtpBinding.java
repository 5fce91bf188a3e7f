/*
 * Keeps direct references to the views of one screen, found by id a single time when the class is
 * built from an inflated root. The static table gives each id an array slot, mapBindings fills the
 * array by that table, and the private constructor passes chosen slots to the superclass and tags
 * the root with this object. No data is bound: the dirty flag is set at build and by
 * invalidateAll, and executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.w2p.ludo.R;

public final class AadhaarOtpBinding extends BankDetailsBaseBinding {
    /**
     * Only zero versus nonzero matters here. It starts at -1 (all bits set), the constructor
     * replaces it with 1, and executeBindings sets it back to 0.
     */
    public long dirtyFlags = -1;
    // Maps view ids to their slot in the array of bound views.
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.consHeader, 1);
        viewIds.put(R.id.img_main, 2);
        viewIds.put(R.id.txt_title, 3);
        viewIds.put(R.id.view1, 4);
        viewIds.put(R.id.txt_name_adhaar, 5);
        viewIds.put(R.id.txt_indicate_adhaar, 6);
        viewIds.put(R.id.lnr_adhaar, 7);
        viewIds.put(R.id.txt_adhaar_1, 8);
        viewIds.put(R.id.txt_adhaar_2, 9);
        viewIds.put(R.id.txt_adhaar_3, 10);
        viewIds.put(R.id.lnr_adhaar_upload, 11);
        viewIds.put(R.id.upload_aadhar, 12);
        viewIds.put(R.id.txt_info, 13);
        viewIds.put(R.id.captcha_image_cons, 14);
        viewIds.put(R.id.captcha_image, 15);
        viewIds.put(R.id.reset_captcha, 16);
        viewIds.put(R.id.type_characters_h, 17);
        viewIds.put(R.id.txt_characters, 18);
        viewIds.put(R.id.enter_otp_h, 19);
        viewIds.put(R.id.et_otp, 20);
        viewIds.put(R.id.didnot_recieve_otp_txt, 21);
        viewIds.put(R.id.did_nt_to_hide_tv, 22);
        viewIds.put(R.id.timer_tv, 23);
        viewIds.put(R.id.btn_proceed, 24);
        viewIds.put(R.id.btn_confirm, 25);
    }

    
    public AadhaarOtpBinding(View root) {
        // Slot 0 holds the root and the ids use slots 1 to 25, so the array needs 25 + 1 = 26
        // entries.
        this(root, mapBindings(null, root, 26, null, viewIds));
    }

    private AadhaarOtpBinding(View root, Object[] middle) {
        // Slots 1 to 7, 11 and 12 are found but not passed on, so no field exposes those views.
        // Each cast must match the view's real class in the layout or construction throws
        // ClassCastException; slot 21 is taken as a LinearLayout.
        super(root, (AppCompatButton) middle[25], (AppCompatButton) middle[24], (ImageView) middle[15], (ConstraintLayout) middle[14], (TextView) middle[22], (LinearLayout) middle[21], (TextView) middle[19], (EditText) middle[20], (ImageView) middle[16], (TextView) middle[23], (EditText) middle[8], (EditText) middle[9], (EditText) middle[10], (EditText) middle[18], (TextView) middle[13], (TextView) middle[17]);
        ((RelativeLayout) middle[0]).setTag(null);
        // Lets ViewDataBinding.getBinding(root) return this object later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules the pass that ends in executeBindings, which clears the flag set just above.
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
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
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
