/*
 * Binds a wallet layout holding deposit, cashback and bonus text views. It collects them into a
 * four-slot array through viewIdMap and keeps the same dirty flag cycle as the other bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.w2p.ludo.R;

public final class WalletBinding2 extends ThreeTextBinding {

    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1 until the constructor sets it to 1; any nonzero value makes hasPendingBindings
     * return true.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.txt_deposit, 1);
        viewIdMap.put(R.id.txt_cashback, 2);
        viewIdMap.put(R.id.txt_bonus, 3);
    }

    public WalletBinding2(View view) {
        this(view, mapBindings(null, view, 4, null, viewIdMap));
    }

    private WalletBinding2(View view, Object[] bindings) {
        // Passes the slots in reverse of the map order to match the base constructor's parameters:
        // bindings[3] (txt_bonus) first, then txt_cashback, then txt_deposit.
        super(view, (TextView) bindings[3],(TextView) bindings[2],(TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
