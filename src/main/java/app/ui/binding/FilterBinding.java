/*
 * Binds the filter layout to FilterBaseBinding. idViews gives each view id a slot, and mapBindings
 * fills a 22-slot array from the inflated tree. The private constructor casts chosen slots into
 * the base fields, then tags the root and requests a first rebind. With no variables or observable
 * fields, the dirty-flag methods only track whether a rebind is pending, and executeBindings
 * clears the flag without touching any view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.w2p.ludo.R;

public final class FilterBinding extends FilterBaseBinding {

   public static final android.util.SparseIntArray idViews = new android.util.SparseIntArray();

   static {
      idViews.put(R.id.lnr_heading, 1);
      idViews.put(R.id.txt_heading, 2);
      idViews.put(R.id.lnr_all, 3);
      idViews.put(R.id.img_all, 4);
      idViews.put(R.id.lnr_Deposit, 5);
      idViews.put(R.id.img_deposit, 6);
      idViews.put(R.id.lnr_joining, 7);
      idViews.put(R.id.img_joining, 8);
      idViews.put(R.id.lnr_winning, 9);
      idViews.put(R.id.img_winning, 10);
      idViews.put(R.id.lnr_bonus, 11);
      idViews.put(R.id.img_bonus, 12);
      idViews.put(R.id.lnr_withdraw, 13);
      idViews.put(R.id.img_withdraw, 14);
      idViews.put(R.id.lnr_referral, 15);
      idViews.put(R.id.img_referral, 16);
      idViews.put(R.id.lnr_refund, 17);
      idViews.put(R.id.img_refund, 18);
      idViews.put(R.id.layout_bottom, 19);
      idViews.put(R.id.btn_reset, 20);
      idViews.put(R.id.btn_confirm, 21);
   }

   public long mDirtyFlags = -1L;

   public FilterBinding(android.view.View root) {
      // 22 is the highest slot in idViews (21, btn_confirm) plus one, which gives every mapped id
      // a place in the array.
      this(root, mapBindings(null, root, 22, null, idViews));
   }

   // bindings holds the layout root at index 0 and the views of idViews at their indices
   private FilterBinding(View root, Object[] bindings) {
      // The argument order must match FilterBaseBinding's parameters: slot 21 (btn_confirm) goes
      // to btnConfirm, slot 20 (btn_reset) to btnReset, and slot 5 (lnr_Deposit) to lnrDeposit.
      // Each cast must match the layout's view class, or a ClassCastException is thrown here.
      super(root, (AppCompatButton) bindings[21], (AppCompatButton) bindings[20], (ImageView) bindings[4],
            (ImageView) bindings[12], (ImageView) bindings[6], (ImageView) bindings[8],
            (ImageView) bindings[16], (ImageView) bindings[18], (ImageView) bindings[10],
            (ImageView) bindings[14], (LinearLayout) bindings[3], (LinearLayout) bindings[11],
            (LinearLayout) bindings[5], (LinearLayout) bindings[7], (LinearLayout) bindings[15],
            (LinearLayout) bindings[17], (LinearLayout) bindings[9], (LinearLayout) bindings[13]);
      ((LinearLayout) bindings[0]).setTag(null);

      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
mDirtyFlags = 0x1L;
      }
      // This schedules executePendingBindings, which runs executeBindings and brings mDirtyFlags
      // from 1 back to 0.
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
        // Returns true for any id and ignores the value, because no variable drives this layout.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
