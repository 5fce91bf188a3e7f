/*
 * Gives an add-money screen typed access to its deposit, reward, bonus, join, win, withdraw and
 * wallet views, plus loader and state views for each KYC document. The constructor hands the root
 * to ViewDataBinding and then stores each passed view in a final field, so a subclass must supply
 * every view when it calls the constructor. The KYC view fields are the only mutable state, and
 * they stay null until something assigns them after construction. Any code that toggles those
 * views must therefore run after that assignment.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AddMoneyBaseBinding extends ViewDataBinding {

   /**
    * Every view field from here to txtWalletBalance is final and is assigned exactly once, from
    * the constructor argument of the same name, so it is null only if the caller passed null.
    */
   public final LinearLayout btnAdd;
   public final LinearLayout btnWithdraw;
   public final ImageView imgJoin;
   public final LinearLayout lnrDeposite;
   public final ImageView imgReward;
   public final LinearLayout lnrReward;
   public final LinearLayout lrnnBonus;
   public final ImageView imgDeposit;
   public final ImageView imgWin;
   public final ImageView imgBonus;
   public final ImageView imgWithdraw;
   public final LinearLayout lnrJoin1;
   public final LinearLayout lnrJoin2;
   public final LinearLayout lnrJoin3;
   public final LinearLayout lnrBalance;
   public final LinearLayout lnrRemove;
   public final LinearLayout lnrWallet;
   public final LinearLayout lnrWin;
   public final LinearLayout lnrWithdraw;
   public final ImageView lupooTab;
   public final LinearLayout lupooTab2;
   public final LinearLayout lupooTab3;
   public final TextView txtDepositeH;
   public final TextView txtRewardH;
   public final TextView txtWalletBalance;
   /**
    * Per document (Aadhaar, PAN, bank): the loader shown until the KYC states arrive, and the views for
    * "not sent" (pending) and "sent" (done). Set by the subclass after construction; CallbackDispatcher 2
    * switches them.
    */
   public View aadharLoader, panLoader, bankLoader;
   /**
    * These six views form one pending view and one done view for each of the three documents. Like
    * the loaders, they are plain non-final fields that the constructor never touches, so they hold
    * null until assigned.
    */
   public View aadharPendingView, aadharDoneView, panPendingView, panDoneView, bankPendingView, bankDoneView;

   public AddMoneyBaseBinding(View _root,
         LinearLayout btnAdd, LinearLayout btnWithdraw, ImageView imgJoin,
         LinearLayout lnrDeposite, ImageView imgReward, LinearLayout lnrReward,
         LinearLayout lrnnBonus, ImageView imgDeposit, ImageView imgWin, ImageView imgBonus,
         ImageView imgWithdraw, LinearLayout lnrJoin1, LinearLayout lnrJoin2,
         LinearLayout lnrJoin3, LinearLayout lnrBalance, LinearLayout lnrRemove,
         LinearLayout lnrWallet, LinearLayout lnrWin, LinearLayout lnrWithdraw, ImageView lupooTab,
         LinearLayout lupooTab2, LinearLayout lupooTab3, TextView txtDepositeH, TextView txtRewardH,
         TextView txtWalletBalance) {
      // A null binding component and a local field count of 0 mean the base class observes no
      // fields. The views are stored only after this call returns, so they are still unset while
      // the ViewDataBinding constructor runs.
      super(null, _root, 0);
      this.btnAdd = btnAdd;
      this.btnWithdraw = btnWithdraw;
      this.imgJoin = imgJoin;
      this.lnrDeposite = lnrDeposite;
      this.imgReward = imgReward;
      this.lnrReward = lnrReward;
      this.lrnnBonus = lrnnBonus;
      this.imgDeposit = imgDeposit;
      this.imgWin = imgWin;
      this.imgBonus = imgBonus;
      this.imgWithdraw = imgWithdraw;
      this.lnrJoin1 = lnrJoin1;
      this.lnrJoin2 = lnrJoin2;
      this.lnrJoin3 = lnrJoin3;
      this.lnrBalance = lnrBalance;
      this.lnrRemove = lnrRemove;
      this.lnrWallet = lnrWallet;
      this.lnrWin = lnrWin;
      this.lnrWithdraw = lnrWithdraw;
      this.lupooTab = lupooTab;
      this.lupooTab2 = lupooTab2;
      this.lupooTab3 = lupooTab3;
      this.txtDepositeH = txtDepositeH;
      this.txtRewardH = txtRewardH;
      this.txtWalletBalance = txtWalletBalance;
   }
}
