/*
 * Holds the eight views of a detail row as final fields assigned once in the constructor: an icon,
 * two LinearLayouts and five TextViews.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailRowBaseBinding extends ViewDataBinding {

  public final ImageView iconImage;

  public final LinearLayout rootLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final LinearLayout detailsLayout;

  public final TextView amountText;

  public final TextView statusText;

  public final TextView dateText;


  public DetailRowBaseBinding(View _root, ImageView iconImage, LinearLayout rootLayout,
      TextView titleText, TextView subtitleText, LinearLayout detailsLayout, TextView amountText,
      TextView statusText, TextView dateText) {
    // Zero observable local fields are passed to ViewDataBinding, so these fields are plain view
    // references with no bound values.
    super(null, _root, 0);
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailsLayout = detailsLayout;
    this.amountText = amountText;
    this.statusText = statusText;
    this.dateText = dateText;


  }



}
