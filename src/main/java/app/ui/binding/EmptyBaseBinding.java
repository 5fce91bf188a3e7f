/*
 * A ViewDataBinding over a root view alone, with no stored views, no binding component and no
 * observed fields.
 */
package app.ui.binding;

import android.view.View;

public abstract class EmptyBaseBinding extends androidx.databinding.ViewDataBinding {
    public EmptyBaseBinding(View view) {
        super(null, view, 0);
    }
}
