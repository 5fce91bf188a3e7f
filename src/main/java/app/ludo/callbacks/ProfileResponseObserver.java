/*
 * Copies the mobile number, image, name and email from a profile response into string preferences
 * under mobileNo, userImage, team_name and email. It reads nothing back and changes no views.
 */
package app.ludo.callbacks;

import com.w2p.ludo.activity.MainActivity;
import com.w2p.ludo.model.ProfileResponse;

import androidx.lifecycle.Observer;

import app.ludo.util.AppUtils;

public final class ProfileResponseObserver implements Observer {

    @Override
    public final void onChanged(Object obj) {
        ProfileResponse profileResponse = (ProfileResponse) obj;
        int i = MainActivity.REQUEST_CODE_NOTIFICATIONS;
        AppUtils.getInstance().getClass();
        AppUtils.putStringPref("mobileNo", profileResponse.getData().getMobile());
        AppUtils.getInstance().getClass();
        AppUtils.putStringPref("userImage", profileResponse.getData().getImage());
        AppUtils.getInstance().getClass();
        // The profile name is stored under the team_name key.
        AppUtils.putStringPref("team_name", profileResponse.getData().getName());
        AppUtils.getInstance().getClass();
        AppUtils.putStringPref("email", profileResponse.getData().getEmail());
    }
}
