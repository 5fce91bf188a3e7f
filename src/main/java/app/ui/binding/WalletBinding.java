/*
 * Looks up the views of a wallet screen by id once and passes twelve of them to the superclass:
 * two buttons, two images, two rows, a bar chart and five labels. The id table fills slots 1 to 22
 * and the private constructor picks slots by index. The dirty flag only records whether the
 * scheduled pass has run, because executeBindings binds no data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.boyzdroizy.simpleandroidbarchart.SimpleBarChart;
import com.w2p.ludo.R;

public final class WalletBinding extends ChartBaseBinding {
    public long dirtyFlags = -1;
    // Maps view ids to their slot in the array of bound views.
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.lnr_first, 1);
        viewIds.put(R.id.imgback, 2);
        viewIds.put(R.id.txt_bal_h, 3);
        viewIds.put(R.id.img_info, 4);
        viewIds.put(R.id.txt_cashback_color, 5);
        viewIds.put(R.id.txt_bonus_color, 6);
        viewIds.put(R.id.txt_total_bal, 7);
        viewIds.put(R.id.simpleBarChart, 8);
        viewIds.put(R.id.txt_dep_h, 9);
        viewIds.put(R.id.txt_dep, 10);
        viewIds.put(R.id.btn_add_money, 11);
        viewIds.put(R.id.txt_win_h, 12);
        viewIds.put(R.id.txt_win, 13);
        viewIds.put(R.id.btn_withdraw, 14);
        viewIds.put(R.id.txt_cashback_h, 15);
        viewIds.put(R.id.txt_cashback, 16);
        viewIds.put(R.id.txt_bonus_h, 17);
        viewIds.put(R.id.txt_bonus, 18);
        viewIds.put(R.id.rltr, 19);
        viewIds.put(R.id.tr_img, 20);
        viewIds.put(R.id.rltds, 21);
        viewIds.put(R.id.tds_img, 22);
    }

    
    public WalletBinding(View root) {
        // Slot 0 is the root and the ids take 1 to 22, giving 22 + 1 = 23 slots.
        this(root, mapBindings(null, root, 23, null, viewIds));
    }

    private WalletBinding(View root, Object[] middle) {
        // Slots 1, 3, 5, 6, 9, 12, 15, 17, 20 and 22 are located but not kept. Slot 8 must be a
        // SimpleBarChart in the layout, or the cast throws ClassCastException.
        super(root, (AppCompatButton) middle[11], (AppCompatButton) middle[14], (ImageView) middle[4], (ImageView) middle[2], (RelativeLayout) middle[21], (RelativeLayout) middle[19], (SimpleBarChart) middle[8], (TextView) middle[18], (TextView) middle[16], (TextView) middle[10], (TextView) middle[7], (TextView) middle[13]);
        ((LinearLayout) middle[0]).setTag(null);
        // Registers this object as the root's binding for ViewDataBinding.getBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The lock orders this write against the reads in hasPendingBindings and the writes in
            // invalidateAll and executeBindings.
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
        // With no data bound, the queued pass only sets the flag back to 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }
}
