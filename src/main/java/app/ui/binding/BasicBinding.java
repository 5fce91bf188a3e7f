package app.ui.binding;

import android.view.View;

/**
 * Data binding for layouts whose views are not exposed as fields.
 * Initializes the binding with only the root view.
 */
public abstract class BasicBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Passes no binding component and zero observed local fields, so no data change can schedule a
     * rebind.
     */
    public BasicBinding(View rootView) {
        super(null, rootView, 0);
    }

    public BasicBinding(View rootView, int minSdkVersion) {
        super(null, rootView, 0);
    }
}
