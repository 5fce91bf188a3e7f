/*
 * Holds a confirm button, a back image, a RecyclerView and two TextViews of a selection list
 * screen as final fields. They are assigned once in the constructor, with zero observable fields
 * registered.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class UpiListBaseBinding extends ViewDataBinding {

  public final AppCompatButton confirmButton;

  public final ImageView backImage;

  public final RecyclerView upiList;

  public final TextView modeText;

  /**
   * Filled from txt_noupi, slot 5 in UpiListBinding.
   */
  public final TextView noUpiText;


  public UpiListBaseBinding(View _root, AppCompatButton confirmButton, ImageView backImage,
      RecyclerView upiList, TextView modeText, TextView noUpiText) {
    super(null, _root, 0);
    this.confirmButton = confirmButton;
    this.backImage = backImage;
    this.upiList = upiList;
    this.modeText = modeText;
    this.noUpiText = noUpiText;


  }



}
