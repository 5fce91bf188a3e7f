/*
 * Holds two ImageViews as final fields, set once in the constructor, over a superclass with no
 * binding component and no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {

    public final ImageView leftImage;
    public final ImageView rightImage;

    public ImagePairBinding(View view, ImageView leftImage, ImageView rightImage) {
        super(null, view, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }
}
