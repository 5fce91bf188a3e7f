/*
 * Holds sixteen views of a layout as public final fields, each assigned once from the matching
 * constructor argument; the superclass gets no binding component and zero observed local fields,
 * so the class itself binds no data.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BankDetailsBaseBinding extends ViewDataBinding {

    public final AppCompatButton saveButton;
    public final AppCompatButton cancelButton;
    /**
     * Two ImageView fields exist, photoImage and photoPreview, filled from the third and ninth
     * view arguments.
     */
    public final ImageView photoImage;
    public final ConstraintLayout formLayout;
    public final TextView titleText;
    public final LinearLayout rowLayout;
    public final TextView labelText;
    public final EditText nameInput;
    public final ImageView photoPreview;
    public final TextView labelText2;
    public final EditText accountInput;
    public final EditText ifscInput;
    public final EditText branchInput;
    public final EditText phoneInput;
    public final TextView hintText;
    public final TextView errorText;

    /**
     * Arguments bind by position, and five EditText and five TextView parameters share a type, so
     * a subclass that swaps two of them still compiles yet fills the wrong fields; callers must
     * follow this exact order.
     */
    public BankDetailsBaseBinding(View view, AppCompatButton saveButton,
                                  AppCompatButton cancelButton, ImageView photoImage,
                                  ConstraintLayout formLayout, TextView titleText,
                                  LinearLayout rowLayout, TextView labelText,
                                  EditText nameInput, ImageView photoPreview,
                                  TextView labelText2, EditText accountInput,
                                  EditText ifscInput, EditText branchInput,
                                  EditText phoneInput, TextView hintText, TextView errorText) {
        super(null, view, 0);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.photoImage = photoImage;
        this.formLayout = formLayout;
        this.titleText = titleText;
        this.rowLayout = rowLayout;
        this.labelText = labelText;
        this.nameInput = nameInput;
        this.photoPreview = photoPreview;
        this.labelText2 = labelText2;
        this.accountInput = accountInput;
        this.ifscInput = ifscInput;
        this.branchInput = branchInput;
        this.phoneInput = phoneInput;
        this.hintText = hintText;
        this.errorText = errorText;
    }
}
