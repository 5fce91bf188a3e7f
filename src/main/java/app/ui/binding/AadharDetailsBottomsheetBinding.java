/*
 * Binds five views of the KYC details sheet into the base binding and keeps a dirty flag that the
 * constructor and invalidateAll set and executeBindings clears. The public constructor maps the
 * view tree into a six-slot array. The private one passes the slots to the base class, tags the
 * root and schedules the first rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.w2p.ludo.R;

/**
 * Binding of aadhar_details_bottomsheet, the sheet that shows the name and number read back from a KYC document.
 */
public final class AadharDetailsBottomsheetBinding extends binding.AadharDetailsBottomsheetBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.txt_title, 1);
        viewIdMap.put(R.id.img_close, 2);
        viewIdMap.put(R.id.txt_name, 3);
        viewIdMap.put(R.id.txt_number, 4);
        viewIdMap.put(R.id.btn_confirm, 5);
    }

    public AadharDetailsBottomsheetBinding(View root) {
        // Slot 0 is the root, slots 1 to 5 follow viewIdMap.
        this(root, mapBindings(null, root, 6, null, viewIdMap));
    }

    private AadharDetailsBottomsheetBinding(View root, Object[] bindings) {
        // The slots go to the base constructor in its own parameter order (close image, confirm
        // button, name, number, title), not in slot order, so changing viewIdMap means changing
        // these indices too.
        super(root, (ImageView) bindings[2], (AppCompatButton) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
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
        // Returns true for any id and stores nothing, so executeBindings never has a variable to
        // apply.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
