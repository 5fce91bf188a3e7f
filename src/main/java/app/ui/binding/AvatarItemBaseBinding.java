/*
 * Holds two views, an image and a layout, as final fields set once by the constructor; the
 * superclass gets no binding component and zero observed local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarItemBaseBinding extends ViewDataBinding {

    public final ImageView avatarImage;
    public final LinearLayout selectLayout;

    public AvatarItemBaseBinding(View view, ImageView avatarImage, LinearLayout selectLayout) {
        super(null, view, 0);
        this.avatarImage = avatarImage;
        this.selectLayout = selectLayout;
    }
}
