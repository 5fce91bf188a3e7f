/*
 * Holds thirteen views of an identity form as final fields: three buttons, two images, two
 * layouts, four EditTexts and two TextViews. KycBinding fills them from ids in the inflated
 * layout. Because ViewDataBinding gets zero observable local fields, the fields are plain view
 * handles with no bound values.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class KycBaseBinding extends ViewDataBinding {

  public final AppCompatButton btnProceed;

  public final ImageView imgInfo;

  public final ImageView imgBack;

  public final LinearLayout adhaarImageLayout;

  public final LinearLayout kycInfoLayout;

  public final AppCompatButton takeAdhaarPhotoButton;

  /**
   * In KycBinding the three number fields come from ids txt_adhaar_1 to txt_adhaar_3, at slots 12
   * to 14, in that order.
   */
  public final EditText adhaarNumber1;

  public final EditText adhaarNumber2;

  public final EditText adhaarNumber3;

  public final TextView infoText;

  /**
   * Filled from the view with id txtNameAdhaar, slot 16 in KycBinding.
   */
  public final EditText nameAdhaarText;

  public final TextView noAdhaarText;

  public final AppCompatButton uploadAdhaarButton;


  public KycBaseBinding(View _root, AppCompatButton btnProceed, ImageView imgInfo,
      ImageView imgBack, LinearLayout adhaarImageLayout, LinearLayout kycInfoLayout,
      AppCompatButton takeAdhaarPhotoButton, EditText adhaarNumber1, EditText adhaarNumber2,
      EditText adhaarNumber3, TextView infoText, EditText nameAdhaarText, TextView noAdhaarText,
      AppCompatButton uploadAdhaarButton) {
    super(null, _root, 0);
    this.btnProceed = btnProceed;
    this.imgInfo = imgInfo;
    this.imgBack = imgBack;
    this.adhaarImageLayout = adhaarImageLayout;
    this.kycInfoLayout = kycInfoLayout;
    this.takeAdhaarPhotoButton = takeAdhaarPhotoButton;
    this.adhaarNumber1 = adhaarNumber1;
    this.adhaarNumber2 = adhaarNumber2;
    this.adhaarNumber3 = adhaarNumber3;
    this.infoText = infoText;
    this.nameAdhaarText = nameAdhaarText;
    this.noAdhaarText = noAdhaarText;
    this.uploadAdhaarButton = uploadAdhaarButton;


  }



}
