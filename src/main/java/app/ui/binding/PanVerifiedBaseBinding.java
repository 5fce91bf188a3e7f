/*
 * Base holding the verification-success sheet's four views in final fields. A subclass looks the
 * views up and passes them in. The null component and zero local fields mean no data-bound field
 * is observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the views of the verification-success sheet: the animation, the close and main buttons
 * and the description.
 */
public abstract class PanVerifiedBaseBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;
    public final AppCompatButton closeButton;
    public final TextView descriptionText;
    public final AppCompatButton primaryButton;

    /**
     * Every argument is stored as given, with no null check.
     */
    public PanVerifiedBaseBinding(View root, LottieAnimationView animationView, AppCompatButton closeButton,
            TextView descriptionText, AppCompatButton primaryButton) {
        super(null, root, 0);
        this.animationView = animationView;
        this.closeButton = closeButton;
        this.descriptionText = descriptionText;
        this.primaryButton = primaryButton;
    }
}
