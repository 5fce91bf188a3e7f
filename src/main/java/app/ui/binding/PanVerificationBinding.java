/*
 * Binds a 24-slot form layout with a ConstraintLayout root onto PanKycBinding's fields. The public
 * constructor has mapBindings place each view from viewIdMap into its slot. The private
 * constructor passes twelve slots up to the base constructor by position, casts the other eleven
 * non-root slots to their types, clears the root's tag and registers itself on the root view.
 * Setting dirtyFlags and calling requestRebind schedules executeBindings, which only clears the
 * flag.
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

import com.w2p.ludo.R;

public final class PanVerificationBinding extends PanKycBinding {

    /**
     * Assigns slots 1 to 23 to the layout's view IDs. Both constructors below index the array with
     * these slot numbers.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.lnr_first, 1);
        viewIdMap.put(R.id.imgback, 2);
        viewIdMap.put(R.id.lnr_kyc_info, 3);
        viewIdMap.put(R.id.img_info, 4);
        viewIdMap.put(R.id.txt_info, 5);
        viewIdMap.put(R.id.lnr_details, 6);
        viewIdMap.put(R.id.img_main, 7);
        viewIdMap.put(R.id.txt_title, 8);
        viewIdMap.put(R.id.view1, 9);
        viewIdMap.put(R.id.txt_label, 10);
        viewIdMap.put(R.id.edt_pan, 11);
        viewIdMap.put(R.id.txt_label2, 12);
        viewIdMap.put(R.id.edt_dob, 13);
        viewIdMap.put(R.id.txt_label3, 14);
        viewIdMap.put(R.id.txtNamePan, 15);
        viewIdMap.put(R.id.txt_photo, 16);
        viewIdMap.put(R.id.txt_img_info, 17);
        viewIdMap.put(R.id.lnr_pan_upload, 18);
        viewIdMap.put(R.id.upload_pan, 19);
        viewIdMap.put(R.id.take_pan_photo, 20);
        viewIdMap.put(R.id.lnr_pan_img, 21);
        viewIdMap.put(R.id.txtNoPan, 22);
        viewIdMap.put(R.id.btnProceed, 23);
    }

    public long dirtyFlags = -1L;

    public PanVerificationBinding(View rootView) {
        // 24 slots: index 0 for the root plus 23 mapped views.
        this(rootView, mapBindings(null, rootView, 24, null, viewIdMap));
    }

    /**
     * Every cast here must match the actual view class at that slot, or construction fails with
     * ClassCastException. A null slot passes the cast.
     */
    private PanVerificationBinding(View rootView, Object[] bindings) {
        // Arguments are positional. For example, slot 23 (R.id.btnProceed) becomes proceedButton
        // and slot 22 (R.id.txtNoPan) becomes noPhotoText, so this order must follow
        // PanKycBinding's parameter list.
        super(rootView,
                (AppCompatButton) bindings[23],
                (EditText) bindings[13],
                (EditText) bindings[11],
                (ImageView) bindings[4],
                (ImageView) bindings[2],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[21],
                (AppCompatButton) bindings[20],
                (TextView) bindings[5],
                (EditText) bindings[15],
                (TextView) bindings[22],
                (AppCompatButton) bindings[19]);

        // Views that are not exposed are still type-checked
        ConstraintLayout detailsLayout = (ConstraintLayout) bindings[6];
        RelativeLayout firstLayout = (RelativeLayout) bindings[1];
        ImageView mainImage = (ImageView) bindings[7];
        LinearLayout panUploadLayout = (LinearLayout) bindings[18];
        TextView imageInfoText = (TextView) bindings[17];
        TextView labelText = (TextView) bindings[10];
        TextView label2Text = (TextView) bindings[12];
        TextView label3Text = (TextView) bindings[14];
        TextView photoText = (TextView) bindings[16];
        TextView titleText = (TextView) bindings[8];
        View divider = (View) bindings[9];

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view, so lookups under R.id.dataBinding return it.
        rootView.setTag(R.id.dataBinding, this);

        // The field initializer ran after the super constructor returned, leaving -1. Setting 1
        // now marks a single pending rebind.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nothing is bound to the views, so a rebind only clears the pending flag.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    /**
     * Returns true until the first executeBindings, and again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Re-marks the binding dirty and schedules another rebind, the same way the constructor ends.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any variable ID without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No observables are tracked, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
