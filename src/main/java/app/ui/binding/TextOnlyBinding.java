/*
 * Abstract base binding that exposes a single TextView as a public final field, set once in the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TextOnlyBinding extends androidx.databinding.ViewDataBinding {

    public final TextView textView;

    public TextOnlyBinding(View rootView, TextView textView) {
        super(null, rootView, 0);
        this.textView = textView;
    }
}
