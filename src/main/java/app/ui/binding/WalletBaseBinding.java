/*
 * Holds final references to a screen's header images, a colour row, the speed and classic mode
 * panels with two labels each, the title and wallet texts, and a ViewPagerNonSwipeable.
 * ColorSelectBinding passes views from its mapped layout to the constructor. The constructor hands
 * the root to ViewDataBinding with no binding component and no observed fields, then stores each
 * view exactly once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.w2p.ludo.utils.ViewPagerNonSwipeable;

public abstract class WalletBaseBinding extends ViewDataBinding {

   public final ImageView imgBack;
   public final ImageView imgBlack;
   public final ImageView imgCross;
   public final ImageView imgEarn;
   public final ImageView imgHelp;
   public final ImageView imgInfo;
   public final ImageView imgMenu;
   public final ImageView imgRefer;
   public final ImageView imgShare;
   public final ImageView imgWallet;
   public final LinearLayout lnnColor;
   /**
    * Each mode has a RelativeLayout panel and two TextViews, for example rlSpeed with txtSpeed and
    * txtSpeedL.
    */
   public final RelativeLayout rlClassic;
   public final RelativeLayout rlSpeed;
   public final TextView txtClassic;
   public final TextView txtClassicL;
   public final TextView txtSpeed;
   public final TextView txtSpeedL;
   public final TextView txtTitle;
   public final TextView txtWallet;
   public final ViewPagerNonSwipeable viewpager;

   public WalletBaseBinding(View _root,
         ImageView imgBack, ImageView imgBlack, ImageView imgCross, ImageView imgEarn,
         ImageView imgHelp, ImageView imgInfo, ImageView imgMenu, ImageView imgRefer,
         ImageView imgShare, ImageView imgWallet, LinearLayout lnnColor, RelativeLayout rlClassic,
         RelativeLayout rlSpeed, TextView txtClassic, TextView txtClassicL,
         TextView txtSpeed, TextView txtSpeedL, TextView txtTitle, TextView txtWallet,
         ViewPagerNonSwipeable viewpager) {
      // The fields are stored after this call, so they are unset while the super constructor runs,
      // and a null argument is kept.
      super(null, _root, 0);
      this.imgBack = imgBack;
      this.imgBlack = imgBlack;
      this.imgCross = imgCross;
      this.imgEarn = imgEarn;
      this.imgHelp = imgHelp;
      this.imgInfo = imgInfo;
      this.imgMenu = imgMenu;
      this.imgRefer = imgRefer;
      this.imgShare = imgShare;
      this.imgWallet = imgWallet;
      this.lnnColor = lnnColor;
      this.rlClassic = rlClassic;
      this.rlSpeed = rlSpeed;
      this.txtClassic = txtClassic;
      this.txtClassicL = txtClassicL;
      this.txtSpeed = txtSpeed;
      this.txtSpeedL = txtSpeedL;
      this.txtTitle = txtTitle;
      this.txtWallet = txtWallet;
      this.viewpager = viewpager;
   }
}
