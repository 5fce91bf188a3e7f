/*
 * Holds six views as final fields set once in the constructor: a button, three TextViews, a layout
 * and a text input; the superclass gets no binding component and zero observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class OtpVerifyBaseBinding extends ViewDataBinding {

    public final AppCompatButton confirmButton;
    public final TextView hideOtpText;
    public final LinearLayout resendLayout;
    public final TextView otpTitle;
    public final EditText otpInput;
    public final TextView timerText;

    /**
     * The three TextView parameters, second, fourth and sixth, bind by position, so their order
     * must match the fields they fill.
     */
    public OtpVerifyBaseBinding(View view, AppCompatButton confirmButton, TextView hideOtpText,
                                LinearLayout resendLayout, TextView otpTitle, EditText otpInput,
                                TextView timerText) {
        super(null, view, 0);
        this.confirmButton = confirmButton;
        this.hideOtpText = hideOtpText;
        this.resendLayout = resendLayout;
        this.otpTitle = otpTitle;
        this.otpInput = otpInput;
        this.timerText = timerText;
    }
}
