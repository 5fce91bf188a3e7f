package app.ui.binding;

import android.view.View;

/**
 * Base for layouts that bind no views beyond the root.
 */
public abstract class EmptyBaseBinding extends androidx.databinding.e_2 {
    public EmptyBaseBinding(View view) {
        super(null, view, 0);
    }
}
