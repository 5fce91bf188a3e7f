/*
 * Binds a layout made of a single ImageView: the root view itself is cast and stored as imageView,
 * so a root of any other type fails the cast during construction. The dirty flag is set here and
 * cleared by executeBindings, and it only records that a rebind pass is queued.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import com.w2p.ludo.R;

public final class ImageOnlyBinding extends ImageBaseBinding {

	public long dirtyFlags = -1L;

	public ImageOnlyBinding(final View rootView) {
		// the root view itself is the bound ImageView
		super(rootView, (ImageView) mapBindings(null, rootView, 1, null, null)[0]);
		// imageView is the root here, so this clears the root's plain tag.
		imageView.setTag(null);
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
