/*
 * Holds one TextView as a public final field, assigned once from the constructor, over a
 * ViewDataBinding with no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TextBaseBinding extends androidx.databinding.ViewDataBinding {

	public final TextView textView;

	public TextBaseBinding(final View _root, final TextView textView) {
		super(null, _root, 0);
		this.textView = textView;
	}

}
