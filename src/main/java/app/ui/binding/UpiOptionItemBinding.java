/*
 * Binds one option row from its inflated RelativeLayout root. mapBindings fills a four-slot array
 * from VIEW_IDS, and the constructor passes the image, radio button and name text to
 * UpiOptionBaseBinding. No variables are bound, so each row binding only tracks whether an empty
 * rebind is pending.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.w2p.ludo.R;

// The base class for this binding layout is in UpiOptionBaseBinding
public final class UpiOptionItemBinding extends UpiOptionBaseBinding {

    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(R.id.radio, 1);
        VIEW_IDS.put(R.id.img_upi, 2);
        VIEW_IDS.put(R.id.txt_name, 3);
    }

    public UpiOptionItemBinding(View rootView) {
        this(rootView, mapBindings(null, rootView, 4, null, VIEW_IDS));
    }

    // views[0] is the root; the others follow VIEW_IDS
    private UpiOptionItemBinding(View rootView, Object[] views) {
        // The base takes the image first, img_upi at slot 2, then radio at slot 1, then txt_name
        // at slot 3. The RadioButton cast throws ClassCastException if radio is another widget.
        super(rootView, (ImageView) views[2], (RadioButton) views[1], (TextView) views[3]);
        ((RelativeLayout) views[0]).setTag(null);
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
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and its value ignored, and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
