/*
 * Connects a scrolling referral layout to ReferralBaseBinding. Thirteen id slots are mapped from
 * the inflated tree and five are cast into the base fields. The root ScrollView's tag is cleared,
 * and the binding itself is stored on the root under its own key. No variables exist, so the dirty
 * flag only marks a pending rebind that changes no view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.w2p.ludo.R;

public final class ReferralBinding extends ReferralBaseBinding {

   public static final android.util.SparseIntArray idViews = new android.util.SparseIntArray();

   static {
      idViews.put(R.id.txt_top, 1);
      idViews.put(R.id.txt_info, 2);
      idViews.put(R.id.img_deposit, 3);
      idViews.put(R.id.txt_deposit, 4);
      idViews.put(R.id.img_earn, 5);
      idViews.put(R.id.txt_refer, 6);
      idViews.put(R.id.img_info, 7);
      idViews.put(R.id.txt_share_h, 8);
      idViews.put(R.id.txt_code, 9);
      idViews.put(R.id.whatsapp, 10);
      idViews.put(R.id.insta, 11);
      idViews.put(R.id.share, 12);
   }

   public long mDirtyFlags = -1L;

   public ReferralBinding(android.view.View root) {
      // 13 slots cover indices 0 to 12, and slot 12 (share) is the highest in idViews.
      this(root, mapBindings(null, root, 13, null, idViews));
   }

   // bindings holds the layout root at index 0 and the views of idViews at their indices
   private ReferralBinding(View root, Object[] bindings) {
      // Slot 9 (txt_code) feeds txtCode and slot 10 (whatsapp) feeds whatsapp. The base
      // constructor's parameter order, not id order, decides where each slot goes.
      super(root, (ImageView) bindings[7], (ImageView) bindings[11], (ImageView) bindings[12],
            (TextView) bindings[9], (ImageView) bindings[10]);
      ((ScrollView) bindings[0]).setTag(null);

      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
mDirtyFlags = 0x1L;
      }
      // The first rebind is requested only after the flag is set to 1, so hasPendingBindings
      // reports true until executeBindings runs.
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
        return false;
    }
}
