/*
 * Looks up the views of a transaction detail screen by id once and hands twenty of them to the
 * superclass. The id table assigns slots 1 to 25, mapBindings fills the array, and the private
 * constructor picks slots by index. The dirty flag is set on build and by invalidateAll and
 * cleared by executeBindings, which copies no data into the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.w2p.ludo.R;

public final class TransactionDetailBinding extends GameStatsBaseBinding {
    public long dirtyFlags = -1;
    // Maps view ids to their slot in the array of bound views.
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.lnr_first, 1);
        viewIds.put(R.id.imgback, 2);
        viewIds.put(R.id.lnr_main, 3);
        viewIds.put(R.id.img_status, 4);
        viewIds.put(R.id.txt_amount, 5);
        viewIds.put(R.id.txt_title, 6);
        viewIds.put(R.id.tr_id_h, 7);
        viewIds.put(R.id.tr_id, 8);
        viewIds.put(R.id.txt_bonus_h, 9);
        viewIds.put(R.id.tr_bonus, 10);
        viewIds.put(R.id.txt_dep_h, 11);
        viewIds.put(R.id.tr_Deposit, 12);
        viewIds.put(R.id.txt_win_h, 13);
        viewIds.put(R.id.tr_winning, 14);
        viewIds.put(R.id.txt_cashback_h, 15);
        viewIds.put(R.id.tr_cashback, 16);
        viewIds.put(R.id.rl_game_type, 17);
        viewIds.put(R.id.tr_game_type, 18);
        viewIds.put(R.id.txt_descrp, 19);
        viewIds.put(R.id.tr_date, 20);
        viewIds.put(R.id.rel_view, 21);
        viewIds.put(R.id.rel_influencer, 22);
        viewIds.put(R.id.txt_influencer, 23);
        viewIds.put(R.id.tr_inflencer, 24);
        viewIds.put(R.id.btn_contact, 25);
    }

    
    public TransactionDetailBinding(View root) {
        // The root takes slot 0 and the ids fill 1 to 25, so 25 + 1 = 26 slots.
        this(root, mapBindings(null, root, 26, null, viewIds));
    }

    private TransactionDetailBinding(View root, Object[] middle) {
        // Slots 1, 3, 7, 23 and 25 (lnr_first, lnr_main, tr_id_h, txt_influencer and btn_contact)
        // are found but not passed up. Slot 21 is taken as a plain View, so any view class fits
        // there, while every other cast must match the layout or construction throws
        // ClassCastException.
        super(root, (ImageView) middle[4], (ImageView) middle[2], (RelativeLayout) middle[22], (View) middle[21], (RelativeLayout) middle[17], (TextView) middle[10], (TextView) middle[16], (TextView) middle[20], (TextView) middle[12], (TextView) middle[18], (TextView) middle[8], (TextView) middle[24], (TextView) middle[14], (TextView) middle[5], (TextView) middle[9], (TextView) middle[15], (TextView) middle[11], (TextView) middle[19], (TextView) middle[6], (TextView) middle[13]);
        ((ConstraintLayout) middle[0]).setTag(null);
        // Lets ViewDataBinding.getBinding(root) find this object.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules the pass that ends in executeBindings.
        requestRebind();
    }

    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to views; clearing the flag is the only effect, and it makes
            // hasPendingBindings return false.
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
        // Any id is accepted and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
