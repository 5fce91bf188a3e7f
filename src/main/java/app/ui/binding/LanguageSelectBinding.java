/*
 * Abstract base binding that exposes a next button and three text views as public final fields,
 * each set once from constructor arguments. It passes a null component and zero local observables
 * to ViewDataBinding. Subclasses such as WelcomeBinding supply the views from their mapped arrays.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public abstract class LanguageSelectBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatButton nextButton;
    public final TextView hindiText;
    public final TextView maratiText;
    public final TextView urduText;

    public LanguageSelectBinding(View rootView,
                                 AppCompatButton nextButton,
                                 TextView hindiText,
                                 TextView maratiText,
                                 TextView urduText) {

        super(null, rootView, 0);

        // Assign bound views
        this.nextButton = nextButton;
        this.hindiText = hindiText;
        this.maratiText = maratiText;
        this.urduText = urduText;
    }
}
