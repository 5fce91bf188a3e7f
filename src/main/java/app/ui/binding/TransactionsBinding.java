/*
 * Binds an inflated layout with a ConstraintLayout root to ListBaseBinding, whose constructor
 * takes two LinearLayouts, an ImageView, a RecyclerView, an AppCompatButton and a TextView.
 * mapBindings sorts the nine listed ids into slots 1 to 9. Six go to the base class and the rest
 * are only type-checked. Nothing is data-bound, so dirtyFlags only marks a queued rebind that
 * executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.w2p.ludo.R;

public final class TransactionsBinding extends ListBaseBinding {

	/**
	 * Gives each id its slot. The size 10 in the public constructor is the nine slots plus the
	 * root at 0.
	 */
	public static final SparseIntArray viewIndexById;

	static {
		viewIndexById = new SparseIntArray();
		viewIndexById.put(R.id.lnr_first, 1);
		viewIndexById.put(R.id.imgback, 2);
		viewIndexById.put(R.id.txt_h, 3);
		viewIndexById.put(R.id.lnr_filter, 4);
		viewIndexById.put(R.id.lnr_date, 5);
		viewIndexById.put(R.id.filter_Category, 6);
		viewIndexById.put(R.id.rc_pot, 7);
		viewIndexById.put(R.id.txt_load_more, 8);
		viewIndexById.put(R.id.txtNoTransaction, 9);
	}

	public long dirtyFlags = -1L;

	public TransactionsBinding(final View rootView) {
		this(rootView, mapBindings(null, rootView, 10, null, viewIndexById));
	}

	// bindings holds the layout's views, indexed as in viewIndexById (0 is the root)
	private TransactionsBinding(final View rootView, final Object[] bindings) {
		// Arguments follow the base constructor's order: filter_Category from slot 6 as a
		// LinearLayout, imgback 2, lnr_date 5, the RecyclerView rc_pot 7, txt_load_more 8 as an
		// AppCompatButton, and txtNoTransaction 9.
		super(rootView, (LinearLayout) bindings[6], (ImageView) bindings[2], (LinearLayout) bindings[5],
				(RecyclerView) bindings[7], (AppCompatButton) bindings[8], (TextView) bindings[9]);
		// views this binding does not keep still get their type checked
		final LinearLayout lnrFilter = (LinearLayout) bindings[4];
		final RelativeLayout lnrFirst = (RelativeLayout) bindings[1];
		final TextView txtH = (TextView) bindings[3];
		final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		rootView.setTag(R.id.dataBinding, this);
		// Guarded by the instance lock so hasPendingBindings() and executeBindings(), which lock too,
		// see the whole 64-bit value.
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
