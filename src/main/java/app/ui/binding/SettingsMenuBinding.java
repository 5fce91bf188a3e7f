/*
 * Abstract base binding that exposes a title text, a menu layout and three switches as public
 * final fields. They are assigned once from constructor arguments, after ViewDataBinding is set up
 * with a null component and no local observables. SettingsPopupBinding fills them in parameter
 * order from its mapped views, so the parameter order is part of its contract.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

public abstract class SettingsMenuBinding extends androidx.databinding.ViewDataBinding {

    public final TextView titleText;
    public final RelativeLayout menuLayout;
    public final Switch muteChatSwitch;
    public final Switch soundSwitch;
    public final Switch vibrateSwitch;

    public SettingsMenuBinding(View rootView,
                               TextView titleText,
                               RelativeLayout menuLayout,
                               Switch muteChatSwitch,
                               Switch soundSwitch,
                               Switch vibrateSwitch) {

        super(null, rootView, 0);

        this.titleText = titleText;
        this.menuLayout = menuLayout;
        this.muteChatSwitch = muteChatSwitch;
        this.soundSwitch = soundSwitch;
        this.vibrateSwitch = vibrateSwitch;
    }
}
