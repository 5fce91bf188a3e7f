/*
 * Wraps an inflated chat layout: the public constructor has mapBindings collect the layout's views
 * into an array by the slots in viewIndexById, and the private constructor casts them and hands
 * eight to ChatMessageBaseBinding's fields. No variable or observed field is bound, so dirtyFlags
 * only records whether a rebind pass is pending. Construction and invalidateAll set it and call
 * requestRebind, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.w2p.ludo.R;

public final class ChatBinding2 extends ChatMessageBaseBinding {

	/**
	 * Maps each view id to its slot in the bindings array. Slots run 1 to 10 because 0 holds the
	 * root, and each must stay below the size 11 given to mapBindings.
	 */
	public static final SparseIntArray viewIndexById;

	static {
		viewIndexById = new SparseIntArray();
		viewIndexById.put(R.id.sent_chat, 1);
		viewIndexById.put(R.id.player_name, 2);
		viewIndexById.put(R.id.chat_layout, 3);
		viewIndexById.put(R.id.txt_send_msg, 4);
		viewIndexById.put(R.id.sender_emoji, 5);
		viewIndexById.put(R.id.recieved_chat, 6);
		viewIndexById.put(R.id.opp_player_name, 7);
		viewIndexById.put(R.id.chat_layout_recieved, 8);
		viewIndexById.put(R.id.txt_recieved_msg, 9);
		viewIndexById.put(R.id.reciever_emoji, 10);
	}

	public long dirtyFlags = -1L;

	public ChatBinding2(final View rootView) {
		// 11 is the ten mapped ids plus the root at slot 0.
		this(rootView, mapBindings(null, rootView, 11, null, viewIndexById));
	}

	// bindings holds the layout's views, indexed as in viewIndexById (0 is the root)
	private ChatBinding2(final View rootView, final Object[] bindings) {
		// Arguments follow the base constructor's parameter order, not slot order: slot 7,
		// R.id.opp_player_name, goes first into oppPlayerName. The TextViews share a type, as do
		// the FrameLayouts, so swapping two of them would still compile.
		super(rootView, (TextView) bindings[7], (TextView) bindings[2], (FrameLayout) bindings[6],
				(ImageView) bindings[10], (ImageView) bindings[5], (FrameLayout) bindings[1],
				(TextView) bindings[9], (TextView) bindings[4]);
		// views this binding does not keep still get their type checked
		final ConstraintLayout chatLayout = (ConstraintLayout) bindings[3];
		final ConstraintLayout chatLayoutReceived = (ConstraintLayout) bindings[8];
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
