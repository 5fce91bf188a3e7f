/*
 * Maps a card-style layout onto DetailRowBaseBinding. mapBindings fills twelve slots, eight of
 * those are cast and handed to the base constructor, and this binding is stored on the root
 * CardView. The dirty flag follows the usual cycle: it is set to 1 on construction or
 * invalidateAll, a rebind is requested, and executeBindings clears it to 0. executeBindings
 * updates no views because the layout has no variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.w2p.ludo.R;

public final class GameCardBinding extends DetailRowBaseBinding {

   public static final android.util.SparseIntArray idViews = new android.util.SparseIntArray();

   static {
      idViews.put(R.id.lnr_bottom, 1);
      idViews.put(R.id.txt_winner_count, 2);
      idViews.put(R.id.txt_potsize, 3);
      idViews.put(R.id.img_game_type, 4);
      idViews.put(R.id.txt_prize_pool, 5);
      idViews.put(R.id.txt_win_amount, 6);
      idViews.put(R.id.lnr_bonus, 7);
      idViews.put(R.id.txt_bonus, 8);
      idViews.put(R.id.txt_entry_h, 9);
      idViews.put(R.id.txt_join, 10);
      idViews.put(R.id.txt_fees, 11);
   }

   public long mDirtyFlags = -1L;

   public GameCardBinding(android.view.View root) {
      // 12 slots cover index 0 for the root plus ids 1 to 11, the highest being txt_fees.
      this(root, mapBindings(null, root, 12, null, idViews));
   }

   // bindings holds the layout root at index 0 and the views of idViews at their indices
   private GameCardBinding(View root, Object[] bindings) {
      // Slot 10 (txt_join) is cast to LinearLayout while the text slots around it are TextViews,
      // so the layout must declare that id on a LinearLayout or construction fails.
      super(root, (ImageView) bindings[4], (LinearLayout) bindings[7], (TextView) bindings[8],
            (TextView) bindings[11], (LinearLayout) bindings[10], (TextView) bindings[3],
            (TextView) bindings[6], (TextView) bindings[2]);
      ((CardView) bindings[0]).setTag(null);

      // Tagging under R.id.dataBinding lets DataBindingUtil.getBinding return this object for the
      // root.
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
mDirtyFlags = 0x1L;
      }
      requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         mDirtyFlags = 0x0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: with zero local fields, no observable field is registered that
        // could report a change.
        return false;
    }
}
