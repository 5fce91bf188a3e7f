/*
 * Looks up the views of a bank form with photo upload by id once and stores twelve of them in
 * FormBaseBinding's fields. The id table assigns slots 1 to 17, mapBindings fills an 18-slot
 * array, and the private constructor picks slots for the superclass. The dirty flag is set on
 * build and by invalidateAll and cleared by executeBindings, which binds no data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.w2p.ludo.R;

public final class BankKycBinding extends FormBaseBinding {
    public long dirtyFlags = -1;
    // Maps view ids to their slot in the array of bound views.
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.lnr_first, 1);
        viewIds.put(R.id.imgback, 2);
        viewIds.put(R.id.lnr_kyc_info, 3);
        viewIds.put(R.id.img_info, 4);
        viewIds.put(R.id.txt_info, 5);
        viewIds.put(R.id.lnr_details, 6);
        viewIds.put(R.id.txt_bank_account, 7);
        viewIds.put(R.id.txt_bank_ifsc, 8);
        viewIds.put(R.id.txt_name_bank, 9);
        viewIds.put(R.id.txt_photo, 10);
        viewIds.put(R.id.txt_img_info, 11);
        viewIds.put(R.id.lnr_adhaar_upload, 12);
        viewIds.put(R.id.upload_bank, 13);
        viewIds.put(R.id.take_bank_photo, 14);
        viewIds.put(R.id.lnr_bank_img, 15);
        viewIds.put(R.id.txt_no_image, 16);
        viewIds.put(R.id.btnProceed, 17);
    }

    
    public BankKycBinding(View root) {
        // Slot 0 is the root and the ids take 1 to 17, giving 17 + 1 = 18 slots.
        this(root, mapBindings(null, root, 18, null, viewIds));
    }

    private BankKycBinding(View root, Object[] middle) {
        // Field names and view ids do not line up: closeBtn gets img_info, imgInfo gets imgback,
        // lnrFirst gets lnr_bank_img, okBtn gets take_bank_photo, txtSave gets txt_no_image and
        // yesBtn gets upload_bank. Code that uses these fields must go by this mapping, not by the
        // names.
        super(root, (AppCompatButton) middle[17], (ImageView) middle[4], (ImageView) middle[2], (LinearLayout) middle[15], (LinearLayout) middle[3], (AppCompatButton) middle[14], (TextInputEditText) middle[7], (TextInputEditText) middle[8], (TextView) middle[5], (TextInputEditText) middle[9], (TextView) middle[16], (AppCompatButton) middle[13]);
        ((ConstraintLayout) middle[0]).setTag(null);
        // Makes ViewDataBinding.getBinding(root) return this object.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Queues a pass that calls executeBindings, so hasPendingBindings reports true until then.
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
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
