package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import com.w2p.ludo.R;

public final class ImageOnlyBinding extends ImageBaseBinding {

	public long dirtyFlags = -1L;

	public ImageOnlyBinding(final View rootView) {
		// the root view itself is the bound ImageView
		super(rootView, (ImageView) androidx.databinding.e_2.Q(rootView, 1, null)[0]);
		// imageView is the root here, so this clears the root's plain tag; the keyed tag set next
		// is stored separately.
		imageView.setTag(null);
		rootView.setTag(R.id.dataBinding, this);
		synchronized(this) {
			dirtyFlags = 0x1L;
		}
		R();
	}

	@Override
	public final boolean O() {
		synchronized(this) {
			return dirtyFlags != 0L;
		}
	}

	@Override
	public final void N() {
		synchronized(this) {
			dirtyFlags = 0x0L;
		}
	}

}
