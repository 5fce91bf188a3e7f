/*
 * Binds a ten-slot layout with a ConstraintLayout root to LanguageSelectBinding's next button and
 * three text fields. mapBindings places each view from viewIdMap into its slot. The private
 * constructor passes slots 8, 5, 6 and 7 up by position, casts five other slots locally, then
 * clears the root's tag, registers itself on the root view and schedules a rebind. executeBindings
 * only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.w2p.ludo.R;

public final class WelcomeBinding extends LanguageSelectBinding {

    /**
     * Maps nine view IDs to slots 1 to 9. Slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imageView, 1);
        viewIdMap.put(R.id.logo_2, 2);
        viewIdMap.put(R.id.lnr_main, 3);
        viewIdMap.put(R.id.english, 4);
        viewIdMap.put(R.id.hindi, 5);
        viewIdMap.put(R.id.marati, 6);
        viewIdMap.put(R.id.urdu, 7);
        viewIdMap.put(R.id.btnNext, 8);
        viewIdMap.put(R.id.txt_tC, 9);
    }

    /** internal tracking field for DataBinding lifecycle */
    public long dirtyFlags = -1L;

    /**
     * Constructor for WelcomeBinding.
     */
    public WelcomeBinding(View rootView) {
        // Ten slots: the root at 0 plus nine mapped views.
        this(rootView, mapBindings(null, rootView, 10, null, viewIdMap));
    }

    private WelcomeBinding(View rootView, Object[] bindings) {
        // Slot 8 (R.id.btnNext) becomes nextButton, and slots 5, 6 and 7 (R.id.hindi, R.id.marati,
        // R.id.urdu) become the three text fields. Slot 4 (R.id.english) is not passed up; it is
        // cast to FrameLayout below.
        super(rootView,
              (AppCompatButton) bindings[8],
              (TextView) bindings[5],
              (TextView) bindings[6],
              (TextView) bindings[7]);

        // Views that are not exposed are still type-checked
        FrameLayout englishLayout = (FrameLayout) bindings[4];
        ImageView backgroundImage = (ImageView) bindings[1];
        LinearLayout mainLayout = (LinearLayout) bindings[3];
        ImageView logoImage = (ImageView) bindings[2];
        TextView termsText = (TextView) bindings[9];

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets lookups on the root view under R.id.dataBinding return this binding.
        rootView.setTag(R.id.dataBinding, this);

        // The initializer left -1 after super returned. Setting 1 marks a single pending rebind.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Only clears the flag, because nothing is bound to the views.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    /**
     * Returns true from construction until executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Marks the binding dirty again and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any variable ID without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No observables are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
