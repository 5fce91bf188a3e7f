/*
 * Binds a layout with a ConstraintLayout root that holds one image with id img1. mapBindings fills
 * a two-slot array, with the root at 0 and the image at 1, and the image becomes the base class's
 * imageView. With no variables, the dirty flag only marks a pending rebind pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.w2p.ludo.R;

public final class ImageItemBinding extends ImageHolderBaseBinding {

	public static final SparseIntArray viewIndexById;

	static {
		viewIndexById = new SparseIntArray();
		viewIndexById.put(R.id.img1, 1);
	}

	public long dirtyFlags = -1L;

	public ImageItemBinding(final View rootView) {
		// Size 2 covers the root plus img1's slot 1. If img1 is absent, the slot stays null and so
		// does imageView, since casting null succeeds.
		this(rootView, mapBindings(null, rootView, 2, null, viewIndexById));
	}

	// bindings holds the layout's views, indexed as in viewIndexById (0 is the root)
	private ImageItemBinding(final View rootView, final Object[] bindings) {
		super(rootView, (ImageView) bindings[1]);
		final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		rootView.setTag(R.id.dataBinding, this);
		synchronized(this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			return dirtyFlags != 0L;
		}
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0x0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
