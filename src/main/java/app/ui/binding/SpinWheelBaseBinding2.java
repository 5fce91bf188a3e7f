/*
 * Holds a spinner view and an animation view as final fields set once in the constructor, which
 * takes the spinner first, the reverse of the field order.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.w2p.ludo.spinner.LuckySpinnerView;

public abstract class SpinWheelBaseBinding2 extends ViewDataBinding {

    public final LottieAnimationView playAnimation;
    public final LuckySpinnerView spinner;

    public SpinWheelBaseBinding2(View view, LuckySpinnerView luckySpinnerView, LottieAnimationView lottieAnimationView) {
        super(null, view, 0);
        this.spinner = luckySpinnerView;
        this.playAnimation = lottieAnimationView;
    }
}
