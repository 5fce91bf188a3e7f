/*
 * Builds MenuBaseBinding from an inflated layout with a LinearLayout root. mapBindings places the
 * nine listed ids in slots 1 to 9, and the private constructor passes eight of them to the base
 * fields and only type-checks slot 1. No variable is bound, so executeBindings just clears
 * dirtyFlags, which construction and invalidateAll set before requesting a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.w2p.ludo.R;

public final class MenuBinding extends MenuBaseBinding {

	/**
	 * Gives each view id its slot. Values must be unique and below the array size 10, because
	 * mapBindings stores each view at that index.
	 */
	public static final SparseIntArray viewIndexById;

	static {
		viewIndexById = new SparseIntArray();
		viewIndexById.put(R.id.lnr_first, 1);
		viewIndexById.put(R.id.imgback, 2);
		viewIndexById.put(R.id.lnr_game_related, 3);
		viewIndexById.put(R.id.lnr_wallet_payment, 4);
		viewIndexById.put(R.id.lnr_tds, 5);
		viewIndexById.put(R.id.lnr_referral, 6);
		viewIndexById.put(R.id.lnr_kyc, 7);
		viewIndexById.put(R.id.lnr_other, 8);
		viewIndexById.put(R.id.lnr_faq, 9);
	}

	public long dirtyFlags = -1L;

	public MenuBinding(final View rootView) {
		this(rootView, mapBindings(null, rootView, 10, null, viewIndexById));
	}

	// bindings holds the layout's views, indexed as in viewIndexById (0 is the root)
	private MenuBinding(final View rootView, final Object[] bindings) {
		// Slots go in the base's parameter order: slot 2 imgback first, then 9 lnr_faq, 3, 7, 8,
		// 6, 5, and last 4 lnr_wallet_payment.
		super(rootView, (ImageView) bindings[2], (RelativeLayout) bindings[9], (RelativeLayout) bindings[3],
				(RelativeLayout) bindings[7], (RelativeLayout) bindings[8], (RelativeLayout) bindings[6],
				(RelativeLayout) bindings[5], (RelativeLayout) bindings[4]);
		// views this binding does not keep still get their type checked
		final RelativeLayout lnrFirst = (RelativeLayout) bindings[1];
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
