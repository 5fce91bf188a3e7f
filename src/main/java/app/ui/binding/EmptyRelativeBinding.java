/*
 * Binds a layout with a RelativeLayout root and nothing else, and keeps no views of its own.
 * mapBindings, given size 1 and no id map, returns only the root. dirtyFlags still tracks a
 * pending rebind, which executeBindings merely clears.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import com.w2p.ludo.R;

public final class EmptyRelativeBinding extends EmptyBaseBinding {

	public long dirtyFlags = -1L;

	public EmptyRelativeBinding(final View rootView) {
		this(rootView, mapBindings(null, rootView, 1, null, null));
	}

	// bindings holds only the root view at index 0
	private EmptyRelativeBinding(final View rootView, final Object[] bindings) {
		super(rootView);
		final RelativeLayout rootLayout = (RelativeLayout) bindings[0];
		// Clears the root's plain tag. The keyed R.id.dataBinding tag set next is stored
		// separately, so it stays.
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
