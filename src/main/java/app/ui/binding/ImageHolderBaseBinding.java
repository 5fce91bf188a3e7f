/*
 * Carries one ImageView, fixed at construction. ImageItemBinding passes in the view from slot 1.
 * The ViewDataBinding part registers no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageHolderBaseBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView imageView;

    public ImageHolderBaseBinding(View view, ImageView imageView) {
        super(null, view, 0);
        this.imageView = imageView;
    }
}
