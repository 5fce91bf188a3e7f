package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one UPI-app row: the app icon, its radio button and its name.
 */
public abstract class UpiOptionBaseBinding extends ViewDataBinding {

    public final ImageView imgUpi;
    public final RadioButton radio;
    public final TextView txtName;

    public UpiOptionBaseBinding(View root, ImageView imgUpi, RadioButton radio, TextView txtName) {
        super(null, root, 0);
        this.imgUpi = imgUpi;
        this.radio = radio;
        this.txtName = txtName;
    }
}
