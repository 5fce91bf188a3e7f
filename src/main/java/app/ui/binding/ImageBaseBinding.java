/*
 * Exposes a single ImageView as a public final field, set once by the constructor, over a
 * ViewDataBinding with no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageBaseBinding extends androidx.databinding.ViewDataBinding {

	public final ImageView imageView;

	public ImageBaseBinding(View view, ImageView imageView) {
		super(null, view, 0);
		this.imageView = imageView;
	}
}
