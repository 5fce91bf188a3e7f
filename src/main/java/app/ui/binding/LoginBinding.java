/*
 * Binds a login layout. A static map gives each view id a slot index, and the public constructor
 * collects the views into an array by that map. The private constructor then hands the checkbox,
 * button and edit text at slots 7, 8 and 5 to the base. Construction and invalidateAll set
 * dirtyFlags and request a rebind, and executeBindings only clears it, since no values are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.w2p.ludo.R;

public final class LoginBinding extends LoginBindingBase {
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.img_help, 1);
        viewIdMap.put(R.id.logo_2, 2);
        viewIdMap.put(R.id.txt_h, 3);
        viewIdMap.put(R.id.lnr_card, 4);
        viewIdMap.put(R.id.edtMob, 5);
        viewIdMap.put(R.id.txt_terms, 6);
        viewIdMap.put(R.id.btn_chk, 7);
        viewIdMap.put(R.id.btnNext, 8);
        viewIdMap.put(R.id.lnr_other, 9);
        viewIdMap.put(R.id.txt_tC, 10);
        viewIdMap.put(R.id.lnr_bottom, 11);
    }

    public LoginBinding(View view) {
        // Asks for 12 slots: slot 0 is the root view, and slots 1 to 11 come from viewIdMap.
        this(view, mapBindings(null, view, 12, null, viewIdMap));
    }

    private LoginBinding(View view, Object[] bindings) {
        super(view, (CheckBox) bindings[7],
                (AppCompatButton) bindings[8],
                (EditText) bindings[5]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under the data binding tag, so it can be found
        // again from that view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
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
            return dirtyFlags != 0;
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
