/*
 * Binds the profile screen layout. viewIdMap gives each of 21 view ids a slot from 1 to 21, and
 * the public constructor fills a 22-slot array from the root view using it. The private
 * constructor passes 14 of those slots to the base. The dirty flag follows the same cycle as the
 * other bindings: it is set on construction and by invalidateAll, and cleared by executeBindings,
 * which binds no values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.w2p.ludo.CircleImageView;
import com.w2p.ludo.R;

public final  class ProfileBinding2 extends ProfileBindingBase  {
	public static final SparseIntArray viewIdMap;
	public long dirtyFlags = -1L;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.rl_profile, 1);
		viewIdMap.put(R.id.frame_profile, 2);
		viewIdMap.put(R.id.img_user, 3);
		viewIdMap.put(R.id.txt_username, 4);
		viewIdMap.put(R.id.txt_mobile, 5);
		viewIdMap.put(R.id.txt_verified, 6);
		viewIdMap.put(R.id.txt_email, 7);
		viewIdMap.put(R.id.txt_id, 8);
		viewIdMap.put(R.id.arrow_right, 9);
		viewIdMap.put(R.id.rl_lan, 10);
		viewIdMap.put(R.id.lnr_lang, 11);
		viewIdMap.put(R.id.rl_wallet, 12);
		viewIdMap.put(R.id.balance, 13);
		viewIdMap.put(R.id.rl_kyc, 14);
		viewIdMap.put(R.id.rl_htp, 15);
		viewIdMap.put(R.id.rl_refer, 16);
		viewIdMap.put(R.id.rl_faq, 17);
		viewIdMap.put(R.id.rl_sound, 18);
		viewIdMap.put(R.id.switch_sound, 19);
		viewIdMap.put(R.id.logout, 20);
		viewIdMap.put(R.id.img_faq, 21);

	}

	public ProfileBinding2(View view) {
		this(view, mapBindings(null, view, 22, null, viewIdMap));
	}

	private ProfileBinding2(View view, Object[] bindings) {
		// Slot order follows the base constructor's parameters, not the map. For example,
		// rl_wallet is mapped to 12, so bindings[12] becomes wallet. Slots 2, 6, 8, 9, 11, 18 and
		// 21 are collected but not passed on.
		super(view, (TextView) bindings[13],
				(CircleImageView) bindings[3],
				(LinearLayout) bindings[20],
				(LinearLayout) bindings[17],
				(LinearLayout) bindings[15],
				(LinearLayout) bindings[14],
				(LinearLayout) bindings[10],
				(RelativeLayout) bindings[1],
				(LinearLayout) bindings[16],
				(LinearLayout) bindings[12],
				(Switch) bindings[19],
				(TextView) bindings[7],
				(TextView) bindings[5],
				(TextView) bindings[4]);

		((LinearLayout) bindings[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		synchronized(this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			return dirtyFlags != 0;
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
		// Returns true for every variable id without storing anything.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
