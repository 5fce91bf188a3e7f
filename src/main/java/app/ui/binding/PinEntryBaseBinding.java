/*
 * Holds seven views, including a PinView, as final fields set once in the constructor; the
 * superclass gets no binding component and zero observed local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;

public abstract class PinEntryBaseBinding extends ViewDataBinding {

    public final AppCompatButton submitButton;
    public final EditText referInput;
    public final TextView backgroundText;
    public final ImageView editImage;
    public final PinView pinView;
    public final TextView timerText;
    public final TextView resendOtpText;

    /**
     * backgroundText, timerText and resendOtpText are all TextView and bind by position, so
     * swapping them at the call site compiles but fills the wrong fields.
     */
    public PinEntryBaseBinding(View view, AppCompatButton submitButton, EditText referInput,
                               TextView backgroundText, ImageView editImage, PinView pinView,
                               TextView timerText, TextView resendOtpText) {
        super(null, view, 0);
        this.submitButton = submitButton;
        this.referInput = referInput;
        this.backgroundText = backgroundText;
        this.editImage = editImage;
        this.pinView = pinView;
        this.timerText = timerText;
        this.resendOtpText = resendOtpText;
    }
}
