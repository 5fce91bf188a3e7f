/*
 * Binds a mode-and-colour selection layout to WalletBaseBinding. A static table maps view ids to
 * slots, and the constructor maps the inflated tree into an array and passes selected slots to the
 * base constructor. It then stores this binding on the root and schedules a first rebind. The
 * layout has no variables or observable fields, so executeBindings only clears the dirty flag.
 * hasPendingBindings reports whether that flag is set, and invalidateAll sets it again and
 * requests another pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.w2p.ludo.R;
import com.w2p.ludo.utils.ViewPagerNonSwipeable;

public final class ColorSelectBinding extends WalletBaseBinding {

   /**
    * This is the id-to-slot table read by mapBindings. Slot numbers run from 1 to 24 because slot
    * 0 holds the layout root.
    */
   public static final android.util.SparseIntArray idViews = new android.util.SparseIntArray();

   static {
      idViews.put(R.id.lnr_first, 1);
      idViews.put(R.id.imgback, 2);
      idViews.put(R.id.txt_title, 3);
      idViews.put(R.id.img_help, 4);
      idViews.put(R.id.lnr_add_money, 5);
      idViews.put(R.id.txt_wallet, 6);
      idViews.put(R.id.lnr_mode, 7);
      idViews.put(R.id.rl_speed, 8);
      idViews.put(R.id.txt_speed, 9);
      idViews.put(R.id.txt_speed_l, 10);
      idViews.put(R.id.rl_classic, 11);
      idViews.put(R.id.txt_classic, 12);
      idViews.put(R.id.txt_classic_l, 13);
      idViews.put(R.id.txt_color_title, 14);
      idViews.put(R.id.lnn_color, 15);
      idViews.put(R.id.img_red, 16);
      idViews.put(R.id.img_red_select, 17);
      idViews.put(R.id.img_blue, 18);
      idViews.put(R.id.img_blue_select, 19);
      idViews.put(R.id.img_green, 20);
      idViews.put(R.id.img_green_select, 21);
      idViews.put(R.id.img_yellow, 22);
      idViews.put(R.id.img_yellow_select, 23);
      idViews.put(R.id.viewpager, 24);
   }

   /**
    * The flag starts with every bit set. The constructor narrows it to 1 and executeBindings
    * resets it to 0, and every write happens under the instance lock.
    */
   public long mDirtyFlags = -1L;

   public ColorSelectBinding(android.view.View root) {
      // The array needs 25 slots: the highest index in idViews is 24 (viewpager), plus one.
      this(root, mapBindings(null, root, 25, null, idViews));
   }

   // bindings holds the layout root at index 0 and the views of idViews at their indices
   private ColorSelectBinding(View root, Object[] bindings) {
      super(root, (ImageView) bindings[18], (ImageView) bindings[19], (ImageView) bindings[20],
            (ImageView) bindings[21], (ImageView) bindings[4], (ImageView) bindings[16],
            (ImageView) bindings[17], (ImageView) bindings[22], (ImageView) bindings[23],
            (ImageView) bindings[2], (LinearLayout) bindings[5], (RelativeLayout) bindings[11],
            (RelativeLayout) bindings[8], (TextView) bindings[12], (TextView) bindings[13],
            (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[3],
            (TextView) bindings[6], (ViewPagerNonSwipeable) bindings[24]);
      ((LinearLayout) bindings[0]).setTag(null);

      // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding find it from
      // the root view.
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
         // Any nonzero value counts as pending, including the initial -1 if it is read before the
         // constructor finishes.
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
