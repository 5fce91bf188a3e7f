/*
 * Hands the profile body to holder.e through j. Then, only when the raw HTTP response reports
 * success, it saves the user's image and referral code in AppUtils under userImage and
 * key_referral_code.
 */
package api;

import androidx.lifecycle.z_2;

import com.bumptech.glide.i_2;
import com.w2p.ludo.model.ProfileResponse;

import app.ludo.util.AppUtils;

import qb.Call;
import qb.Callback;
import qb.Response;

/*
 * Callback for the user profile request.
 */
@SuppressWarnings({"deprecation", "RedundantSuppression"})
public final class ProfileCallback implements Callback {

    public final i_2 holder;

    public ProfileCallback(i_2 holder) {
        this.holder = holder;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        android.support.v4.media.b_2.v();
        ProfileResponse profileResponse = (ProfileResponse) response.body;
        ((z_2) this.holder.e).j(profileResponse);
        // The body is delivered before this check, so holder.e receives unsuccessful responses
        // too; only the stored strings depend on success.
        if (response.rawResponse.isSuccessful()) {
            AppUtils.getInstance().putString("userImage", profileResponse.getData().getImage());
            AppUtils.getInstance().putString("key_referral_code", profileResponse.getData().getReferralCode());
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        i_2.a();
    }
}
