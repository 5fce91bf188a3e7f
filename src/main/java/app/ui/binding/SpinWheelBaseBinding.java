/*
 * Base that keeps the spin-wheel intro's eight views alongside the root. A subclass supplies them
 * in this constructor's order. The class adds no behaviour and binds no data, since it passes a
 * null component and zero observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the spin-wheel intro (layout_spin_wheel_start), each set once in the
 * constructor.
 */
public abstract class SpinWheelBaseBinding extends ViewDataBinding {

    public final AppCompatButton btnClaim;
    public final ImageView imgClose;
    public final ProgressBar prg;
    public final RelativeLayout rlProgress;
    public final ImageView spinImg;
    public final TextView txtInfo;
    public final TextView txtProgress;
    public final TextView txtSpinInfo;

    /**
     * The parameters follow field-name order. Two ImageViews (imgClose, spinImg) and three
     * TextViews share types, so passing them in swapped positions still compiles and shows up only
     * on screen.
     */
    public SpinWheelBaseBinding(View root, AppCompatButton btnClaim, ImageView imgClose, ProgressBar prg,
            RelativeLayout rlProgress, ImageView spinImg, TextView txtInfo, TextView txtProgress,
            TextView txtSpinInfo) {
        super(null, root, 0);
        this.btnClaim = btnClaim;
        this.imgClose = imgClose;
        this.prg = prg;
        this.rlProgress = rlProgress;
        this.spinImg = spinImg;
        this.txtInfo = txtInfo;
        this.txtProgress = txtProgress;
        this.txtSpinInfo = txtSpinInfo;
    }
}
