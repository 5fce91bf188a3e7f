/*
 * Builds the list screen binding from an inflated root. mapBindings places six listed views into a
 * seven-slot array by VIEW_IDS, with the ConstraintLayout root at slot 0, and the constructor
 * passes five of them to UpiListBaseBinding. There are no variables, so dirtyFlags only marks that
 * the initial or an invalidated rebind has not yet run.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.w2p.ludo.R;

// The base class for this binding layout is in UpiListBaseBinding
public final class UpiListBinding extends UpiListBaseBinding {

    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(R.id.rl_header, 1);
        VIEW_IDS.put(R.id.imgback, 2);
        VIEW_IDS.put(R.id.txt_mode, 3);
        VIEW_IDS.put(R.id.rc_upis, 4);
        VIEW_IDS.put(R.id.txt_noupi, 5);
        VIEW_IDS.put(R.id.btn_confirm, 6);
    }

    public UpiListBinding(View rootView) {
        // 7 is slot 6 for btn_confirm plus one.
        this(rootView, mapBindings(null, rootView, 7, null, VIEW_IDS));
    }

    // views[0] is the root; the others follow VIEW_IDS
    private UpiListBinding(View rootView, Object[] views) {
        // Order follows UpiListBaseBinding: btn_confirm at slot 6 comes first as confirmButton,
        // then imgback at 2, rc_upis at 4, txt_mode at 3 and txt_noupi at 5.
        super(rootView, (AppCompatButton) views[6], (ImageView) views[2], (RecyclerView) views[4], (TextView) views[3], (TextView) views[5]);
        ((ConstraintLayout) views[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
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
        // Setting the flag before requestRebind means hasPendingBindings reports true until the
        // scheduled executeBindings clears it.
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
