/*
 * Abstract base binding that holds a linear layout, an image and two text views as public final
 * fields. They are assigned once in the constructor, with a null binding component and no local
 * observables. PlayerEntryBinding fills them from its mapped array.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class LinearImageTextBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout layout;
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;

    public LinearImageTextBinding(View rootView, LinearLayout layout, ImageView imageView,
                                  TextView titleText, TextView subtitleText) {
        super(null, rootView, 0);
        this.layout = layout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
