/*
 * Builds the prize details binding from an inflated card. mapBindings places ten listed views into
 * an eleven-slot array by VIEW_IDS, with the CardView root at slot 0, and the constructor hands
 * seven of them to PrizeDetailsBaseBinding. With no variables, dirtyFlags is the only state: it is
 * set on construction and by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.w2p.ludo.R;

// The base class for this binding layout is in PrizeDetailsBaseBinding
public final class PrizeDetailsBinding extends PrizeDetailsBaseBinding {

    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(R.id.txt_prize_pool, 1);
        VIEW_IDS.put(R.id.txt_win_amount, 2);
        VIEW_IDS.put(R.id.lnr_bonus, 3);
        VIEW_IDS.put(R.id.txt_bonus, 4);
        VIEW_IDS.put(R.id.txt_entry_h, 5);
        VIEW_IDS.put(R.id.txt_join, 6);
        VIEW_IDS.put(R.id.txt_fees, 7);
        VIEW_IDS.put(R.id.lnr_bottom, 8);
        VIEW_IDS.put(R.id.txt_winner_count, 9);
        VIEW_IDS.put(R.id.txt_potsize, 10);
    }

    public PrizeDetailsBinding(View rootView) {
        // 11 is the highest slot, 10 for txt_potsize, plus one.
        this(rootView, mapBindings(null, rootView, 11, null, VIEW_IDS));
    }

    // views[0] is the root; the others follow VIEW_IDS
    private PrizeDetailsBinding(View rootView, Object[] views) {
        // Worked trace: the view with id txt_win_amount is stored at views[2] and becomes
        // winAmountText. txt_potsize at views[10] becomes potSizeText and is passed fifth, because
        // the base constructor orders it before winAmountText.
        super(rootView, (LinearLayout) views[3], (TextView) views[4], (TextView) views[7], (LinearLayout) views[6], (TextView) views[10], (TextView) views[2], (TextView) views[9]);
        ((CardView) views[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which here just clears the flag set above.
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
