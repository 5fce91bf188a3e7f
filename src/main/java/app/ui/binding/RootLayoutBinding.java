/*
 * Abstract base binding that keeps the layout's root ConstraintLayout as a public final field, set
 * once in the constructor with no binding component and no local observables.
 */
package app.ui.binding;

import android.view.View;

public abstract class RootLayoutBinding extends androidx.databinding.ViewDataBinding {
    
    // Holds the constraint layout from the corresponding XML file
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    
    public RootLayoutBinding(View root, 
                             androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(null, root, 0);
        this.rootLayout = rootLayout;
    }
}
