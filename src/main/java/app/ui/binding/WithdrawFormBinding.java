/*
 * Fills WithdrawBaseBinding from an inflated layout with a LinearLayout root. The public
 * constructor has mapBindings place twenty-nine ids into slots 1 to 29. The private constructor
 * casts them, passes twenty-one to the base, and only type-checks the other eight and the root. No
 * variable is bound, so the rebind cycle is just dirtyFlags being set at construction or by
 * invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.w2p.ludo.R;

public final class WithdrawFormBinding extends WithdrawBaseBinding {

	/**
	 * Gives each id its slot. The size 30 passed to mapBindings is these 29 slots plus the root at
	 * 0, so a new id needs both a new slot and a larger size.
	 */
	public static final SparseIntArray viewIndexById;

	static {
		viewIndexById = new SparseIntArray();
		viewIndexById.put(R.id.lnr_first, 1);
		viewIndexById.put(R.id.imgback, 2);
		viewIndexById.put(R.id.lnr_tds_info, 3);
		viewIndexById.put(R.id.txtInfo, 4);
		viewIndexById.put(R.id.txt_withdraw_h, 5);
		viewIndexById.put(R.id.txt_withdraw_av, 6);
		viewIndexById.put(R.id.txt_winning_h, 7);
		viewIndexById.put(R.id.txt_winning, 8);
		viewIndexById.put(R.id.view_1, 9);
		viewIndexById.put(R.id.txt_withdraw_amount_h, 10);
		viewIndexById.put(R.id.edt_amount, 11);
		viewIndexById.put(R.id.exceed_amt_error_tv, 12);
		viewIndexById.put(R.id.txt_deposit_h, 13);
		viewIndexById.put(R.id.total_deposit_tv, 14);
		viewIndexById.put(R.id.txt_tds_h, 15);
		viewIndexById.put(R.id.tds_deduction_tv, 16);
		viewIndexById.put(R.id.new_withdrawal_tv, 17);
		viewIndexById.put(R.id.lnrUpi, 18);
		viewIndexById.put(R.id.upi_info, 19);
		viewIndexById.put(R.id.upi_kyc, 20);
		viewIndexById.put(R.id.btn_link, 21);
		viewIndexById.put(R.id.radio_upi, 22);
		viewIndexById.put(R.id.lnr_bank, 23);
		viewIndexById.put(R.id.bank_kyc, 24);
		viewIndexById.put(R.id.radio_bank, 25);
		viewIndexById.put(R.id.lnr_intant, 26);
		viewIndexById.put(R.id.instant_kyc, 27);
		viewIndexById.put(R.id.radio_instant, 28);
		viewIndexById.put(R.id.btnSave, 29);
	}

	public long dirtyFlags = -1L;

	public WithdrawFormBinding(final View rootView) {
		this(rootView, mapBindings(null, rootView, 30, null, viewIndexById));
	}

	// bindings holds the layout's views, indexed as in viewIndexById (0 is the root)
	private WithdrawFormBinding(final View rootView, final Object[] bindings) {
		// Arguments follow the base's alphabetical parameters, not slot order. For example,
		// bank_kyc from slot 24 comes first, and lnr_intant from slot 26 fills lnrInstant as the
		// ninth argument. Same-typed views, such as the RadioButtons at slots 25, 28 and 22, can
		// be swapped without a compile error.
		super(rootView, (ImageView) bindings[24], (AppCompatButton) bindings[21], (AppCompatButton) bindings[29],
				(EditText) bindings[11], (TextView) bindings[12], (ImageView) bindings[2], (ImageView) bindings[27],
				(LinearLayout) bindings[23], (LinearLayout) bindings[26], (LinearLayout) bindings[18],
				(TextView) bindings[17], (RadioButton) bindings[25], (RadioButton) bindings[28],
				(RadioButton) bindings[22], (TextView) bindings[16], (TextView) bindings[14], (TextView) bindings[4],
				(TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[19], (ImageView) bindings[20]);
		// views this binding does not keep still get their type checked
		final RelativeLayout lnrFirst = (RelativeLayout) bindings[1];
		final LinearLayout lnrTdsInfo = (LinearLayout) bindings[3];
		final TextView txtDepositH = (TextView) bindings[13];
		final TextView txtTdsH = (TextView) bindings[15];
		final TextView txtWinningH = (TextView) bindings[7];
		final TextView txtWithdrawAmountH = (TextView) bindings[10];
		final TextView txtWithdrawH = (TextView) bindings[5];
		// view_1 in slot 9 is only checked to be a View, which every view passes.
		final View view1 = (View) bindings[9];
		final LinearLayout rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);
		rootView.setTag(R.id.dataBinding, this);
		// Set under the instance lock, as in hasPendingBindings() and executeBindings(), so the
		// 64-bit value is never seen half-written.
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
		// The rebind requested here leads to a later executeBindings, which only clears the flag
		// and touches no view.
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
