package toggles;

import android.widget.CompoundButton;

import com.w2p.ludo.activity.ActivityLogin;

/**
 * The login screen's terms box: the Next button is shown dimmed while the terms are not accepted
 * (LoginClickListener refuses to go on then).
 */
public final class LoginCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ActivityLogin activity;
    public final int kind;

    public LoginCheckedListener(ActivityLogin activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.activity.getBinding().nextButton.setAlpha(isChecked ? 1.0f : 0.5f);
    }
}
