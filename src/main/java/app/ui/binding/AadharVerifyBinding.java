/*
 * Gives typed access to the views of one inflated layout. The static table assigns each view id a
 * slot, mapBindings fills a 27-slot array from the root tree, and the private constructor casts
 * the slots into AddMoneyBaseBinding's constructor and then finds nine more views by id. One dirty
 * bit in dirtyFlags runs the rebind cycle: the constructor and invalidateAll set it and call
 * requestRebind, hasPendingBindings reports it, and executeBindings clears it without updating any
 * view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.w2p.ludo.R;

public final class AadharVerifyBinding extends AddMoneyBaseBinding {

    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    // View ids mapped to their slot in the bindings array.
    static {
        VIEW_ID_MAP = new SparseIntArray();
        // Each slot must stay below the 27 passed to mapBindings, so adding an id here means
        // raising that count.
        VIEW_ID_MAP.put(R.id.lnr_first, 1);
        VIEW_ID_MAP.put(R.id.imgback, 2);
        VIEW_ID_MAP.put(R.id.aadharVeriMainConst, 3);
        VIEW_ID_MAP.put(R.id.lnr_ad_info, 4);
        VIEW_ID_MAP.put(R.id.img_ad_info, 5);
        VIEW_ID_MAP.put(R.id.txt_ad_info, 6);
        VIEW_ID_MAP.put(R.id.adhar_arrow, 7);
        VIEW_ID_MAP.put(R.id.lnr_ad_group, 8);
        VIEW_ID_MAP.put(R.id.adhaar_otp, 9);
        VIEW_ID_MAP.put(R.id.adhar_manual, 10);
        VIEW_ID_MAP.put(R.id.lnr_pancard, 11);
        VIEW_ID_MAP.put(R.id.lnr_pan_info, 12);
        VIEW_ID_MAP.put(R.id.img_pan_info, 13);
        VIEW_ID_MAP.put(R.id.txt_pan_info, 14);
        VIEW_ID_MAP.put(R.id.pan_arrow, 15);
        VIEW_ID_MAP.put(R.id.lnr_pan_group, 16);
        VIEW_ID_MAP.put(R.id.pan_otp, 17);
        VIEW_ID_MAP.put(R.id.pan_manual, 18);
        VIEW_ID_MAP.put(R.id.lnr_bank, 19);
        VIEW_ID_MAP.put(R.id.lnr_bank_info, 20);
        VIEW_ID_MAP.put(R.id.img_bank_info, 21);
        VIEW_ID_MAP.put(R.id.txt_bank_info, 22);
        VIEW_ID_MAP.put(R.id.bank_arrow, 23);
        VIEW_ID_MAP.put(R.id.lnr_bank_group, 24);
        VIEW_ID_MAP.put(R.id.bank_otp, 25);
        VIEW_ID_MAP.put(R.id.bank_manual, 26);
    }

    public AadharVerifyBinding(View root) {
        // 27 is the highest slot, 26, plus one; slot 0 is cast to the root LinearLayout in the
        // constructor below.
        this(root, mapBindings(null, root, 27, null, VIEW_ID_MAP));
    }

    private AadharVerifyBinding(View root, Object[] bindings) {
        // Casts must match both each view's real class and the superclass parameter order;
        // R.id.imgback sits in slot 2, so bindings[2] is cast to ImageView, and a class mismatch
        // throws ClassCastException here.
        super(root,
                ((LinearLayout) bindings[3]),
                ((LinearLayout) bindings[9]),
                ((ImageView) bindings[7]),
                ((LinearLayout) bindings[10]),
                ((ImageView) bindings[23]),
                ((LinearLayout) bindings[26]),
                ((LinearLayout) bindings[25]),
                ((ImageView) bindings[5]),
                ((ImageView) bindings[21]),
                ((ImageView) bindings[13]),
                ((ImageView) bindings[2]),
                ((LinearLayout) bindings[8]),
                ((LinearLayout) bindings[4]),
                ((LinearLayout) bindings[19]),
                ((LinearLayout) bindings[24]),
                ((LinearLayout) bindings[20]),
                ((LinearLayout) bindings[16]),
                ((LinearLayout) bindings[12]),
                ((LinearLayout) bindings[11]),
                ((ImageView) bindings[15]),
                ((LinearLayout) bindings[18]),
                ((LinearLayout) bindings[17]),
                ((TextView) bindings[6]),
                ((TextView) bindings[22]),
                ((TextView) bindings[14]));
        dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // R.id.dataBinding is the tag key DataBindingUtil.getBinding reads, so the binding can
        // later be recovered from root alone.
        root.setTag(R.id.dataBinding, this);
        // These ids are outside VIEW_ID_MAP, so each is found by searching the tree under root; an
        // id missing from the layout leaves its field null.
        aadharLoader = root.findViewById(R.id.aadhar_loader);
        panLoader = root.findViewById(R.id.pan_loader);
        bankLoader = root.findViewById(R.id.bank_loader);
        aadharPendingView = root.findViewById(R.id.aadhar_pending);
        aadharDoneView = root.findViewById(R.id.aadhar_done);
        panPendingView = root.findViewById(R.id.pan_pending);
        panDoneView = root.findViewById(R.id.pan_done);
        bankPendingView = root.findViewById(R.id.bank_pending);
        bankDoneView = root.findViewById(R.id.bank_done);
        // Writes go through the instance lock, the same one hasPendingBindings reads under.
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
