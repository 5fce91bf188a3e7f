/*
 * Builds one transaction row's binding. mapBindings fills seven slots from the row's view tree,
 * and TransactionBinding receives six of them as its fields. After construction a rebind stays
 * pending until executeBindings clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.w2p.ludo.R;

/**
 * Binding of adapter_transaction, one row of the transactions list.
 */
public final class AdapterTransactionBinding extends TransactionBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.lnr_transaction, 1);
        viewIdMap.put(R.id.img_icon, 2);
        viewIdMap.put(R.id.txt_title, 3);
        viewIdMap.put(R.id.txt_date, 4);
        viewIdMap.put(R.id.txt_amount, 5);
        viewIdMap.put(R.id.txt_status, 6);
    }

    public AdapterTransactionBinding(View root) {
        // Slot 0 is the root, slots 1 to 6 follow viewIdMap.
        this(root, mapBindings(null, root, 7, null, viewIdMap));
    }

    private AdapterTransactionBinding(View root, Object[] bindings) {
        // The slots follow TransactionBinding's parameter order: 5 txt_amount, 4 txt_date, 2
        // img_icon, 1 lnr_transaction, 6 txt_status, 3 txt_title. rootLayout is lnr_transaction,
        // not the row root in slot 0.
        super(root, (TextView) bindings[5], (TextView) bindings[4], (ImageView) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[6], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The 64-bit flag is read and written only under this object's lock, so invalidateAll,
        // executeBindings and hasPendingBindings never see a half-written value.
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
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
