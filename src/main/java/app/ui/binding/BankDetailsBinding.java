/*
 * Wraps an inflated bank details form, looking up its views by id once and exposing a confirm
 * button and three text fields through BankFormBaseBinding. The id table fills slots 1 to 9, the
 * private constructor hands four of them up, and the dirty flag only records whether the scheduled
 * pass has run yet.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.w2p.ludo.R;

public final class BankDetailsBinding extends BankFormBaseBinding {
    public long dirtyFlags = -1;
    // Maps view ids to their slot in the array of bound views.
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.img_main, 1);
        viewIds.put(R.id.txt_title, 2);
        viewIds.put(R.id.txt_detail, 3);
        viewIds.put(R.id.view1, 4);
        viewIds.put(R.id.txt_name_bank, 5);
        viewIds.put(R.id.txt_bank_name, 6);
        viewIds.put(R.id.txt_bank_ifsc, 7);
        viewIds.put(R.id.txt_bank_account, 8);
        viewIds.put(R.id.btn_confirm, 9);
    }

    
    public BankDetailsBinding(View root) {
        // The root sits in slot 0 and the nine ids follow, so the count is 9 + 1 = 10.
        this(root, mapBindings(null, root, 10, null, viewIds));
    }

    private BankDetailsBinding(View root, Object[] middle) {
        // Slot 5 (txt_name_bank) becomes txtNameBank. img_main, txt_title, txt_detail, view1 and
        // txt_bank_name are located but not kept.
        super(root, (AppCompatButton) middle[9], (EditText) middle[8], (EditText) middle[7], (EditText) middle[5]);
        ((ConstraintLayout) middle[0]).setTag(null);
        // Registers this object on the root so ViewDataBinding.getBinding can find it.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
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
        // True from construction or invalidateAll until executeBindings sets the flag back to 0.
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
        // Returns true for any id and value and keeps nothing, so no value given here reaches the
        // views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
