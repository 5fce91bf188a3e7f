/*
 * Binds a layout with a LinearLayout root and one TextView, id pt_tv, into TextBaseBinding's
 * textView. mapBindings fills slot 0 with the root and slot 1 with the text. No data flows in, so
 * dirtyFlags only marks that a rebind pass is waiting, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.w2p.ludo.R;

public final class PointsTextBinding extends TextBaseBinding {

	public static final SparseIntArray viewIndexById;

	static {
		viewIndexById = new SparseIntArray();
		viewIndexById.put(R.id.pt_tv, 1);
	}

	public long dirtyFlags = -1L;

	public PointsTextBinding(final View rootView) {
		this(rootView, mapBindings(null, rootView, 2, null, viewIndexById));
	}

	// bindings holds the layout's views, indexed as in viewIndexById (0 is the root)
	private PointsTextBinding(final View rootView, final Object[] bindings) {
		// If pt_tv is missing from the layout, slot 1 is null and textView stays null, since a
		// cast of null succeeds.
		super(rootView, (TextView) bindings[1]);
		final LinearLayout rootLayout = (LinearLayout) bindings[0];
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
