/*
 * Holds seven views of a prize details card as final fields filled once by the constructor: two
 * LinearLayouts and five TextViews. ViewDataBinding is told there are zero observable fields, so
 * nothing is bound to them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PrizeDetailsBaseBinding extends ViewDataBinding {

  public final LinearLayout bonusLayout;

  public final TextView bonusText;

  public final TextView feesText;

  /**
   * PrizeDetailsBinding fills joinLayout from the view with id txt_join, slot 6, cast to
   * LinearLayout.
   */
  public final LinearLayout joinLayout;

  public final TextView potSizeText;

  public final TextView winAmountText;

  public final TextView winnerCountText;


  public PrizeDetailsBaseBinding(View _root, LinearLayout bonusLayout, TextView bonusText,
      TextView feesText, LinearLayout joinLayout, TextView potSizeText, TextView winAmountText,
      TextView winnerCountText) {
    super(null, _root, 0);
    this.bonusLayout = bonusLayout;
    this.bonusText = bonusText;
    this.feesText = feesText;
    this.joinLayout = joinLayout;
    this.potSizeText = potSizeText;
    this.winAmountText = winAmountText;
    this.winnerCountText = winnerCountText;


  }



}
