/*
 * Binds a layout with a ConstraintLayout root and one message TextView, which is exposed through
 * TextOnlyBinding's textView field. The public constructor maps the views into a two-slot array.
 * The private constructor passes slot 1 up, clears the root's tag, registers the binding on the
 * root view and schedules a rebind, which only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.w2p.ludo.R;

public final class MessageBinding extends TextOnlyBinding {

    /**
     * Holds only R.id.tv_message, at slot 1. Slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_message, 1);
    }

    /** Internal fields used to track Data Binding state. */
    public long dirtyFlags = -1L;

    public MessageBinding(View rootView) {
        // Two slots: the root plus the single mapped message view.
        this(rootView, mapBindings(null, rootView, 2, null, viewIdMap));
    }

    private MessageBinding(View rootView, Object[] bindings) {
        super(rootView,
              (TextView) bindings[1]);

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets data binding lookups on the root view find this binding.
        rootView.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
