/*
 * Binds the winner layout to BaseWinnerBinding. idViews assigns 19 ids to slots 1 to 19, and
 * mapBindings fills a 20-slot array. The private constructor casts sixteen of those slots into the
 * base fields, then stores the binding on the root and requests a first rebind. executeBindings,
 * hasPendingBindings and invalidateAll only manage mDirtyFlags under the instance lock, because
 * the layout declares no variables or observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.w2p.ludo.R;

public final class WinnerBinding extends BaseWinnerBinding {

   public static final android.util.SparseIntArray idViews = new android.util.SparseIntArray();

   static {
      idViews.put(R.id.lnr_first, 1);
      idViews.put(R.id.frmLayout, 2);
      idViews.put(R.id.lnr_search, 3);
      idViews.put(R.id.img_search, 4);
      idViews.put(R.id.txtTitle, 5);
      idViews.put(R.id.cons_main, 6);
      idViews.put(R.id.lnr_time, 7);
      idViews.put(R.id.txt_time, 8);
      idViews.put(R.id.card_user, 9);
      idViews.put(R.id.txt_player_name, 10);
      idViews.put(R.id.img_player, 11);
      idViews.put(R.id.txt_entry_amount, 12);
      idViews.put(R.id.vs, 13);
      idViews.put(R.id.recycler_players, 14);
      idViews.put(R.id.img_medal, 15);
      idViews.put(R.id.lnr_winner, 16);
      idViews.put(R.id.txt_win_amount, 17);
      idViews.put(R.id.img_back, 18);
      idViews.put(R.id.txt_retry, 19);
   }

   public long mDirtyFlags = -1L;

   public WinnerBinding(android.view.View root) {
      // 20 is the highest slot (19, txt_retry) plus one.
      this(root, mapBindings(null, root, 20, null, idViews));
   }

   // bindings holds the layout root at index 0 and the views of idViews at their indices
   private WinnerBinding(View root, Object[] bindings) {
      // Slot 18 (img_back) is cast to AppCompatButton and slot 13 (vs) to ImageView. Each cast
      // must match the view class declared for that id, or construction throws ClassCastException.
      super(root, (LinearLayout) bindings[9], (FrameLayout) bindings[2], (AppCompatButton) bindings[18],
            (ImageView) bindings[15], (ImageView) bindings[11], (ImageView) bindings[4],
            (LinearLayout) bindings[3], (LinearLayout) bindings[16], (RecyclerView) bindings[14],
            (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[19],
            (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[17],
            (ImageView) bindings[13]);
      ((ConstraintLayout) bindings[0]).setTag(null);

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
        // Accepts any variable id and value without storing it, since no variable drives this
        // layout.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind: the base was built with zero local fields, so no observable
        // field is registered to report a change.
        return false;
    }
}
