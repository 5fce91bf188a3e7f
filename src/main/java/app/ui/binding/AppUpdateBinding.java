/*
 * Turns an inflated layout into typed view references: eleven view ids map to slots 1 to 11,
 * mapBindings fills a 12-slot array from root, and eight slots are cast and passed to
 * BottomSheetBaseBinding's constructor. dirtyFlags holds one bit that the constructor and
 * invalidateAll set before requestRebind and that executeBindings clears; no view is updated in
 * that pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.w2p.ludo.R;

public final class AppUpdateBinding extends BottomSheetBaseBinding {

    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    // View ids mapped to their slot in the bindings array.
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.aadhar_confir_h, 1);
        VIEW_ID_MAP.put(R.id.bank_terms_lin, 2);
        VIEW_ID_MAP.put(R.id.rec_update_pts, 3);
        VIEW_ID_MAP.put(R.id.cons_apk_downloading, 4);
        VIEW_ID_MAP.put(R.id.progress_bar_download, 5);
        VIEW_ID_MAP.put(R.id.linear_updating_progressbar, 6);
        VIEW_ID_MAP.put(R.id.txt_info_download, 7);
        VIEW_ID_MAP.put(R.id.txt_updating_percent_download, 8);
        VIEW_ID_MAP.put(R.id.layout_bottom, 9);
        VIEW_ID_MAP.put(R.id.btn_update_later, 10);
        VIEW_ID_MAP.put(R.id.btn_update_now, 11);
    }

    public AppUpdateBinding(View root) {
        // 12 leaves slot 0 for the root RelativeLayout and slots 1 to 11 for the mapped ids.
        this(root, mapBindings(null, root, 12, null, VIEW_ID_MAP));
    }

    private AppUpdateBinding(View root, Object[] bindings) {
        super(root,
                ((AppCompatButton) bindings[10]),
                ((AppCompatButton) bindings[11]),
                ((ConstraintLayout) bindings[4]),
                ((ConstraintLayout) bindings[9]),
                ((ProgressBar) bindings[5]),
                ((RecyclerView) bindings[3]),
                ((AppCompatTextView) bindings[7]),
                ((AppCompatTextView) bindings[8]));
        // -1 sets every bit while construction is under way; the locked write below narrows it to
        // 1, the only nonzero value later methods write.
        dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * A pass does nothing but clear the flag, so afterwards hasPendingBindings returns false until
     * invalidateAll runs.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reading under the lock keeps this check ordered with writes made on other threads.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
