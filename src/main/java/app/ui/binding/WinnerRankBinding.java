/*
 * Binds an eleven-slot layout whose ConstraintLayout root is kept as RootLayoutBinding's
 * rootLayout field, while the ten other mapped views are only cast locally. mapBindings fills the
 * slots from viewIdMap. The private constructor passes slot 0 up, clears the root's tag through
 * rootLayout, registers itself on the root view and schedules a rebind. executeBindings only
 * clears dirtyFlags, and setVariable and onFieldChange bind nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.w2p.ludo.R;

public final class WinnerRankBinding extends RootLayoutBinding {

    /**
     * Maps ten view IDs to slots 1 to 10.
     */
    public static final SparseIntArray viewIdMap;

    /** Pending-binding flags. */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.lnr_main, 1);
        viewIdMap.put(R.id.rl_header, 2);
        viewIdMap.put(R.id.txt_rank, 3);
        viewIdMap.put(R.id.txt_point_h, 4);
        viewIdMap.put(R.id.txt_points, 5);
        viewIdMap.put(R.id.player_img, 6);
        viewIdMap.put(R.id.txt_player_name, 7);
        viewIdMap.put(R.id.txt_won_amount, 8);
        viewIdMap.put(R.id.img_win, 9);
        viewIdMap.put(R.id.txt_winner, 10);
    }

    public WinnerRankBinding(View rootView) {
        // Eleven slots: the root at 0 plus ten mapped views.
        this(rootView, mapBindings(null, rootView, 11, null, viewIdMap));
    }

    private WinnerRankBinding(View rootView, Object[] bindings) {
        // Slot 0 is the root. It reaches the base as rootLayout and must be a ConstraintLayout, or
        // the cast throws.
        super(rootView,
                (ConstraintLayout) bindings[0]);

        // Views that are not exposed are still type-checked
        ImageView winImage = (ImageView) bindings[9];
        // Slot 1 (R.id.lnr_main) is cast to CardView, so the view with that ID in this layout must
        // be one.
        CardView mainCard = (CardView) bindings[1];
        ImageView playerImage = (ImageView) bindings[6];
        RelativeLayout headerLayout = (RelativeLayout) bindings[2];
        TextView playerNameText = (TextView) bindings[7];
        TextView pointHeaderText = (TextView) bindings[4];
        TextView pointsText = (TextView) bindings[5];
        TextView rankText = (TextView) bindings[3];
        TextView winnerText = (TextView) bindings[10];
        TextView wonAmountText = (TextView) bindings[8];

        // rootLayout is bindings[0], so this clears the same root tag that other bindings clear
        // through a direct cast.
        rootLayout.setTag(null);
        // Lets lookups on the root view under R.id.dataBinding return this binding.
        rootView.setTag(R.id.dataBinding, this);

        // -1 from the initializer becomes 1, which marks one pending rebind.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Only clears the flag; there are no expressions to evaluate.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    /**
     * Returns true until the scheduled rebind has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Re-marks the binding dirty and schedules another rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any variable ID without storing it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No observables are registered, so a field change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
