/*
 * Binds a simple dialog layout whose root is a LinearLayout. mapBindings fills a five-slot array
 * from VIEW_IDS, and BasicBinding receives just the root view and zero observable fields. With no
 * variables, a rebind only clears dirtyFlags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.w2p.ludo.R;

// The base class for this binding layout is in BasicBinding
public final class DialogBinding extends BasicBinding {

    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(R.id.txt_title, 1);
        VIEW_IDS.put(R.id.txt_message, 2);
        VIEW_IDS.put(R.id.layout_bottom, 3);
        VIEW_IDS.put(R.id.okay_btn, 4);
    }

    public DialogBinding(View rootView) {
        this(rootView, mapBindings(null, rootView, 5, null, VIEW_IDS));
    }

    // views[0] is the root; the others follow VIEW_IDS
    private DialogBinding(View rootView, Object[] views) {
        super(rootView, 0);
        ((LinearLayout) views[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // dirtyFlags is declared below with -1, but field initializers run right after the super
        // call, so this assignment replaces the -1 with 1 before the first rebind is requested.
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
