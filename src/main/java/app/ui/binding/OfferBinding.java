package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.w2p.ludo.R;

/**
 * Binds a layout with two images. It has no variables, so executeBindings only clears the dirty
 * flag.
 */
public final class OfferBinding extends ImagePairBinding {
    public long dirtyFlags = -1;
    // Maps view ids to their slot in the array of bound views.
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.offer_iv, 1);
        viewIds.put(R.id.close_iv, 2);
    }

    
    public OfferBinding(View root) {
        // 3 is one past the highest slot in viewIds. Slot 0 is the root ConstraintLayout.
        this(root, mapBindings(null, root, 3, null, viewIds));
    }

    private OfferBinding(View root, Object[] middle) {
        // close_iv (slot 2) is passed before offer_iv (slot 1) because the base parameter order,
        // not the slot order, decides the mapping.
        super(root, (ImageView) middle[2], (ImageView) middle[1]);
        ((ConstraintLayout) middle[0]).setTag(null);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
