/*
 * Abstract base binding that exposes a Lottie animation view and a message text view as final
 * fields, set once in the constructor. WinDialogBinding supplies both from its mapped views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieMessageBinding extends androidx.databinding.ViewDataBinding {

    public final LottieAnimationView animationView;
    public final TextView messageText;

    public LottieMessageBinding(View rootView,
                                LottieAnimationView animationView,
                                TextView messageText) {

        super(null, rootView, 0);

        this.animationView = animationView;
        this.messageText = messageText;
    }
}
