package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the details-confirmation sheet (name and number read back from a KYC
 * document): title, name, number, close and confirm. The layout's binding is
 * app.ui.binding.AadharDetailsBottomsheetBinding.
 */
public abstract class AadharDetailsBottomsheetBinding extends ViewDataBinding {

    public final ImageView closeButton;
    public final AppCompatButton confirmButton;
    public final TextView nameText;
    public final TextView numberText;
    public final TextView titleText;

    public AadharDetailsBottomsheetBinding(View root, ImageView closeButton, AppCompatButton confirmButton,
            TextView nameText, TextView numberText, TextView titleText) {
        super(null, root, 0);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.nameText = nameText;
        this.numberText = numberText;
        this.titleText = titleText;
    }
}
