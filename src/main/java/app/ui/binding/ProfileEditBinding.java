/*
 * Wraps an inflated layout whose root is a NestedScrollView, with sixteen mapped views, for
 * ProfileBaseBinding2. The public constructor has mapBindings sort views into slots by
 * viewIndexById. The private one passes nine to the base constructor and only type-checks the
 * other seven and the root. dirtyFlags is set at construction and by invalidateAll, then cleared
 * by executeBindings, which binds nothing.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.w2p.ludo.CircleImageView;
import com.w2p.ludo.R;

public final class ProfileEditBinding extends ProfileBaseBinding2 {

	/**
	 * Sixteen ids take slots 1 to 16. The size 17 in the public constructor covers them plus the
	 * root's slot 0.
	 */
	public static final SparseIntArray viewIndexById;

	static {
		viewIndexById = new SparseIntArray();
		viewIndexById.put(R.id.lnr_first, 1);
		viewIndexById.put(R.id.imgback, 2);
		viewIndexById.put(R.id.crd_main, 3);
		viewIndexById.put(R.id.txt_username, 4);
		viewIndexById.put(R.id.imgAvatar, 5);
		viewIndexById.put(R.id.lnr_camera, 6);
		viewIndexById.put(R.id.lnr_gallery, 7);
		viewIndexById.put(R.id.lnr_avatar, 8);
		viewIndexById.put(R.id.crd_name, 9);
		viewIndexById.put(R.id.txt_display_name, 10);
		viewIndexById.put(R.id.crd_privacy, 11);
		viewIndexById.put(R.id.txt_eamil_C, 12);
		viewIndexById.put(R.id.txt_email_h, 13);
		viewIndexById.put(R.id.txt_verified_mail, 14);
		viewIndexById.put(R.id.edt_email, 15);
		viewIndexById.put(R.id.btnSave, 16);
	}

	public long dirtyFlags = -1L;

	public ProfileEditBinding(final View rootView) {
		this(rootView, mapBindings(null, rootView, 17, null, viewIndexById));
	}

	// bindings holds the layout's views, indexed as in viewIndexById (0 is the root)
	private ProfileEditBinding(final View rootView, final Object[] bindings) {
		// Argument order follows ProfileBaseBinding2's parameters: slot 16 btnSave, 15 edt_email,
		// 5 imgAvatar as a CircleImageView, and 2 imgback. Then come the LinearLayouts from slots
		// 8, 6 and 7, slot 10 as an EditText and slot 14 as a TextView.
		super(rootView, (AppCompatButton) bindings[16], (EditText) bindings[15], (CircleImageView) bindings[5],
				(ImageView) bindings[2], (LinearLayout) bindings[8], (LinearLayout) bindings[6],
				(LinearLayout) bindings[7], (EditText) bindings[10], (TextView) bindings[14]);
		// views this binding does not keep still get their type checked
		final CardView crdMain = (CardView) bindings[3];
		final CardView crdName = (CardView) bindings[9];
		final CardView crdPrivacy = (CardView) bindings[11];
		final RelativeLayout lnrFirst = (RelativeLayout) bindings[1];
		final TextView txtEmailC = (TextView) bindings[12];
		final TextView txtEmailH = (TextView) bindings[13];
		final TextView txtUsername = (TextView) bindings[4];
		// The root must be a NestedScrollView; any other root type fails this cast during
		// construction.
		final NestedScrollView rootLayout = (NestedScrollView) bindings[0];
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
