/*
 * Binds a ten-slot layout with a LinearLayout root. It hands eight mapped views to
 * EditProfileBaseBinding's constructor in positional order and casts slot 1 to a RelativeLayout
 * locally. The public constructor builds the slot array with mapBindings and viewIdMap. The
 * private constructor then clears the root's tag, registers itself on the root view and schedules
 * a rebind, and executeBindings only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.w2p.ludo.R;

public final class PhotoUploadBinding extends EditProfileBaseBinding {

    /**
     * Maps view IDs to slots 1 to 9. Slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Declared above the static block, but as an instance field its -1 initializer still runs only
     * after the super constructor returns.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.lnr_first, 1);
        viewIdMap.put(R.id.imgback, 2);
        viewIdMap.put(R.id.txt_Topic, 3);
        viewIdMap.put(R.id.edt_email, 4);
        viewIdMap.put(R.id.edt_desc, 5);
        viewIdMap.put(R.id.upload_photo, 6);
        viewIdMap.put(R.id.lnr_img, 7);
        viewIdMap.put(R.id.txtNoPhoto, 8);
        viewIdMap.put(R.id.btnProceed, 9);
    }

    public PhotoUploadBinding(View rootView) {
        // Ten slots: the root at 0 and nine mapped views.
        this(rootView, mapBindings(null, rootView, 10, null, viewIdMap));
    }

    private PhotoUploadBinding(View rootView, Object[] bindings) {
        // Arguments are positional. For example, slot 9 (R.id.btnProceed) is the first,
        // AppCompatButton argument and slot 6 (R.id.upload_photo) is the last, so reordering them
        // changes which view each base field receives.
        super(rootView,
              (AppCompatButton) bindings[9],
              (EditText) bindings[5],
              (EditText) bindings[4],
              (ImageView) bindings[2],
              (LinearLayout) bindings[7],
              (TextView) bindings[8],
              (TextView) bindings[3],
              (AppCompatButton) bindings[6]);

        // Views that are not exposed are still type-checked
        RelativeLayout firstLayout = (RelativeLayout) bindings[1];

        ((LinearLayout) bindings[0]).setTag(null);
        // Lets data binding lookups on the root view return this binding.
        rootView.setTag(R.id.dataBinding, this);
        // Setting the flag under the lock marks one pending rebind before it is scheduled.
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Only clears the flag, because this binding has no expressions to evaluate.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0x0L;
        }
    }

    /**
     * Returns true from construction until the first rebind runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Forces another pending rebind and schedules it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any variable ID without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * With no observables, a field change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
