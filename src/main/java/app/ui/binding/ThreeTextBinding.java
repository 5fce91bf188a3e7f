/*
 * Abstract base binding that holds three TextViews as public final fields. They are assigned once
 * in the constructor, after ViewDataBinding is created with no component and no local observables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class ThreeTextBinding extends androidx.databinding.ViewDataBinding {
    
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    
    public ThreeTextBinding(View rootView, TextView titleText, TextView subtitleText, TextView detailText) {
        super(null, rootView, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
}
