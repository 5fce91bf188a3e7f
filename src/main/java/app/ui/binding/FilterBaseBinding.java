/*
 * Holds final references to a filter panel's reset and confirm buttons. For each category (all,
 * deposit, joining, winning, bonus, withdraw, referral, refund) it also holds a row layout and its
 * icon image. FilterBinding fills these by calling the constructor once. After that the fields
 * never change, so callers can read them at any point after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class FilterBaseBinding extends ViewDataBinding {

   public final AppCompatButton btnConfirm;
   public final AppCompatButton btnReset;
   public final ImageView imgAll;
   public final ImageView imgBonus;
   public final ImageView imgDeposit;
   public final ImageView imgJoining;
   public final ImageView imgReferral;
   public final ImageView imgRefund;
   public final ImageView imgWinning;
   public final ImageView imgWithdraw;
   /**
    * Each row layout pairs with the image of the same category, for example lnrBonus with
    * imgBonus. The argument order of the constructor sets which view lands in which field.
    */
   public final LinearLayout lnrAll;
   public final LinearLayout lnrBonus;
   public final LinearLayout lnrDeposit;
   public final LinearLayout lnrJoining;
   public final LinearLayout lnrReferral;
   public final LinearLayout lnrRefund;
   public final LinearLayout lnrWinning;
   public final LinearLayout lnrWithdraw;

   public FilterBaseBinding(View _root,
         AppCompatButton btnConfirm, AppCompatButton btnReset, ImageView imgAll, ImageView imgBonus,
         ImageView imgDeposit, ImageView imgJoining, ImageView imgReferral, ImageView imgRefund,
         ImageView imgWinning, ImageView imgWithdraw, LinearLayout lnrAll, LinearLayout lnrBonus,
         LinearLayout lnrDeposit, LinearLayout lnrJoining, LinearLayout lnrReferral,
         LinearLayout lnrRefund, LinearLayout lnrWinning, LinearLayout lnrWithdraw) {
      // There is no binding component and no observed local field. Each view is stored only after
      // this call returns, and a null argument is kept as null.
      super(null, _root, 0);
      this.btnConfirm = btnConfirm;
      this.btnReset = btnReset;
      this.imgAll = imgAll;
      this.imgBonus = imgBonus;
      this.imgDeposit = imgDeposit;
      this.imgJoining = imgJoining;
      this.imgReferral = imgReferral;
      this.imgRefund = imgRefund;
      this.imgWinning = imgWinning;
      this.imgWithdraw = imgWithdraw;
      this.lnrAll = lnrAll;
      this.lnrBonus = lnrBonus;
      this.lnrDeposit = lnrDeposit;
      this.lnrJoining = lnrJoining;
      this.lnrReferral = lnrReferral;
      this.lnrRefund = lnrRefund;
      this.lnrWinning = lnrWinning;
      this.lnrWithdraw = lnrWithdraw;
   }
}
