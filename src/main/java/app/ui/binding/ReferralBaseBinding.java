/*
 * Holds final references to a referral screen's deposit, earn and info images, its code text and a
 * WhatsApp image. Each is set once from the constructor after ViewDataBinding receives the root
 * with no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ReferralBaseBinding extends ViewDataBinding {

   public final ImageView imgDeposit;
   public final ImageView imgEarn;
   public final ImageView imgInfo;
   public final TextView txtCode;
   public final ImageView whatsapp;

   public ReferralBaseBinding(View _root,
         ImageView imgDeposit, ImageView imgEarn, ImageView imgInfo, TextView txtCode,
         ImageView whatsapp) {
      super(null, _root, 0);
      this.imgDeposit = imgDeposit;
      this.imgEarn = imgEarn;
      this.imgInfo = imgInfo;
      this.txtCode = txtCode;
      this.whatsapp = whatsapp;
   }
}
