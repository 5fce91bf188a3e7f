/*
 * Looks up a web page screen's back image, title and web view by id once and passes them to
 * WebViewBaseBinding2. The id table fills slots 1 to 4 and the private constructor takes slots 2
 * to 4. The dirty flag is set on build and by invalidateAll and cleared by executeBindings, which
 * binds no data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.w2p.ludo.R;

public final class WebPageBinding extends WebViewBaseBinding2 {
    public long dirtyFlags = -1;
    // Maps view ids to their slot in the array of bound views.
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.lnr_first, 1);
        viewIds.put(R.id.imgback, 2);
        viewIds.put(R.id.title, 3);
        viewIds.put(R.id.webView1, 4);
    }

    
    public WebPageBinding(View root) {
        // The root in slot 0 plus four ids gives 4 + 1 = 5 slots.
        this(root, mapBindings(null, root, 5, null, viewIds));
    }

    private WebPageBinding(View root, Object[] middle) {
        // Slot 1 (lnr_first) is found but not kept; slot 4 must be a WebView or the cast throws
        // ClassCastException.
        super(root, (ImageView) middle[2], (TextView) middle[3], (WebView) middle[4]);
        ((ConstraintLayout) middle[0]).setTag(null);
        // Lets ViewDataBinding.getBinding(root) return this object.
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
        // Returns true for any id and stores nothing, so a value given here changes no view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always reports no change.
        return false;
    }
}
