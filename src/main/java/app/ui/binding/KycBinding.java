/*
 * Builds the identity form binding from an inflated root. mapBindings places each of the 24 listed
 * views at its VIEW_IDS slot in a 25-entry array. The private constructor then picks thirteen
 * slots, casts each to its widget type and passes them to KycBaseBinding in that constructor's
 * parameter order. Rebinding has nothing to compute, so it only resets dirtyFlags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.w2p.ludo.R;

// The base class for this binding layout is in KycBaseBinding
public final class KycBinding extends KycBaseBinding {

    /**
     * A SparseIntArray keyed by resource id. Ids such as txt_title and txt_info also appear in
     * other bindings here with different slots, so each map holds only for its own layout.
     */
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(R.id.lnr_first, 1);
        VIEW_IDS.put(R.id.imgback, 2);
        VIEW_IDS.put(R.id.lnr_kyc_info, 3);
        VIEW_IDS.put(R.id.img_info, 4);
        VIEW_IDS.put(R.id.txt_info, 5);
        VIEW_IDS.put(R.id.lnr_details, 6);
        VIEW_IDS.put(R.id.img_main, 7);
        VIEW_IDS.put(R.id.txt_title, 8);
        VIEW_IDS.put(R.id.view1, 9);
        VIEW_IDS.put(R.id.txt_label, 10);
        VIEW_IDS.put(R.id.lnr_adhaar, 11);
        VIEW_IDS.put(R.id.txt_adhaar_1, 12);
        VIEW_IDS.put(R.id.txt_adhaar_2, 13);
        VIEW_IDS.put(R.id.txt_adhaar_3, 14);
        VIEW_IDS.put(R.id.txt_label2, 15);
        VIEW_IDS.put(R.id.txtNameAdhaar, 16);
        VIEW_IDS.put(R.id.txt_photo, 17);
        VIEW_IDS.put(R.id.txt_img_info, 18);
        VIEW_IDS.put(R.id.lnr_adhaar_upload, 19);
        VIEW_IDS.put(R.id.upload_adhaar, 20);
        VIEW_IDS.put(R.id.take_adhhar_photo, 21);
        VIEW_IDS.put(R.id.lnr_adhhar_img, 22);
        VIEW_IDS.put(R.id.txt_no_adhar, 23);
        VIEW_IDS.put(R.id.btnProceed, 24);
    }

    public KycBinding(View rootView) {
        // 25 is one more than the highest slot, 24 for btnProceed; mapBindings sizes its result
        // array with this count.
        this(rootView, mapBindings(null, rootView, 25, null, VIEW_IDS));
    }

    // views[0] is the root; the others follow VIEW_IDS
    private KycBinding(View rootView, Object[] views) {
        // Argument order must match the KycBaseBinding constructor, not slot order: slot 24 comes
        // first as btnProceed and slot 20 last as uploadAdhaarButton. Swapping two arguments of
        // the same type, such as slots 12 and 13, would compile but wire the wrong fields.
        super(rootView, (AppCompatButton) views[24], (ImageView) views[4], (ImageView) views[2], (LinearLayout) views[22], (LinearLayout) views[3], (AppCompatButton) views[21], (EditText) views[12], (EditText) views[13], (EditText) views[14], (TextView) views[5], (EditText) views[16], (TextView) views[23], (AppCompatButton) views[20]);
        ((ConstraintLayout) views[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Every read and write of dirtyFlags in this class happens under this lock, so a set from
        // invalidateAll and a clear in executeBindings do not interleave.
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
        return false;
    }
}
