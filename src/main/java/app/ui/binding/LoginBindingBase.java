/*
 * Keeps final references to the terms checkbox, next button and mobile number field of the login
 * layout, set once by the constructor for subclasses and callers to read.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class LoginBindingBase extends ViewDataBinding {
    public final CheckBox termsCheckBox;
    public final AppCompatButton nextButton;
    public final EditText mobileEdit;

    public LoginBindingBase(View view, CheckBox termsCheckBox, AppCompatButton nextButton, EditText mobileEdit) {
        super(null, view, 0);
        this.termsCheckBox = termsCheckBox;
        this.nextButton = nextButton;
        this.mobileEdit = mobileEdit;
    }
}
