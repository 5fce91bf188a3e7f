package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the my-referrals page binding; the page exposes only its root.
 */
public abstract class MyReferralsBinding extends ViewDataBinding {

    public MyReferralsBinding(View root) {
        super(null, root, 0);
    }
}
