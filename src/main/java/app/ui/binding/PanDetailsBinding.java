/*
 * Binds an inflated layout with a ConstraintLayout root and thirteen mapped views to
 * PinEntryBaseBinding2, whose constructor takes a button and five EditTexts. The public
 * constructor collects the views by slot, and the private one casts them, passes six upward and
 * only type-checks the other seven plus the root. No variable is bound, so a rebind pass only
 * resets dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.w2p.ludo.R;

public final class PanDetailsBinding extends PinEntryBaseBinding2 {

	/**
	 * Assigns slots 1 to 13 to the layout's ids, with 0 for the root. The size 14 given to
	 * mapBindings must exceed the highest slot.
	 */
	public static final SparseIntArray viewIndexById;

	static {
		viewIndexById = new SparseIntArray();
		viewIndexById.put(R.id.img_main, 1);
		viewIndexById.put(R.id.txt_title, 2);
		viewIndexById.put(R.id.txt_detail, 3);
		viewIndexById.put(R.id.view1, 4);
		viewIndexById.put(R.id.rl_pan, 5);
		viewIndexById.put(R.id.rl_pan_detail, 6);
		viewIndexById.put(R.id.txt_number_pan, 7);
		viewIndexById.put(R.id.txt_name_PAN, 8);
		viewIndexById.put(R.id.lnr_date, 9);
		viewIndexById.put(R.id.txt_day, 10);
		viewIndexById.put(R.id.txt_month, 11);
		viewIndexById.put(R.id.txt_year, 12);
		viewIndexById.put(R.id.btn_confirm, 13);
	}

	public long dirtyFlags = -1L;

	public PanDetailsBinding(final View rootView) {
		this(rootView, mapBindings(null, rootView, 14, null, viewIndexById));
	}

	// bindings holds the layout's views, indexed as in viewIndexById (0 is the root)
	private PanDetailsBinding(final View rootView, final Object[] bindings) {
		// The base constructor sets this order: btn_confirm from slot 13, then the EditTexts from
		// slots 10, 11, 8, 7 and 12. All five share a type, so a swap would still compile.
		super(rootView, (AppCompatButton) bindings[13], (EditText) bindings[10], (EditText) bindings[11],
				(EditText) bindings[8], (EditText) bindings[7], (EditText) bindings[12]);
		// views this binding does not keep still get their type checked
		final ImageView imgMain = (ImageView) bindings[1];
		final LinearLayout lnrDate = (LinearLayout) bindings[9];
		// Slot 5 must hold a LinearLayout and slot 6 a RelativeLayout, or the cast fails while
		// constructing.
		final LinearLayout rlPan = (LinearLayout) bindings[5];
		final RelativeLayout rlPanDetail = (RelativeLayout) bindings[6];
		final TextView txtDetail = (TextView) bindings[3];
		final TextView txtTitle = (TextView) bindings[2];
		final View view1 = (View) bindings[4];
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
