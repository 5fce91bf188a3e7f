package com.bumptech.glide;

import android.app.Application;

import androidx.lifecycle.z_2;

import com.w2p.ludo.ApiInterface;

import app.ludo.util.AppUtils;
import app.ludo.util.ApiClientFactory;

/**
 * The app's API repository: b is the server's API, c to g the LiveData its callbacks fill (c KYC status,
 * d deposit offer, e profile, f wallet, g KYC details). l and m are the token and user id that every
 * authenticated call sends as headers.
 */
public final class i_2 {
    public static i_2 instance;
    public static String l;
    public static String m;

    public final ApiInterface b = ApiClientFactory.getApiService();
    public final z_2 c = new z_2();
    public final z_2 d = new z_2();
    public z_2 e = new z_2();
    public z_2 f = new z_2();
    public final z_2 g = new z_2();
    /** Further session LiveData, replaced with e and f on logout. */
    public z_2 i = new z_2();
    public z_2 j = new z_2();

    /** The shared repository, with l and m read again from the stored login. */
    public static i_2 g(Application application) {
        if (instance == null) {
            instance = new i_2();
        }
        AppUtils.getInstance();
        l = AppUtils.getStringPref("token");
        m = AppUtils.getStringPref("userId");
        return instance;
    }

    /**
     * GET /deposit/offer (the GST settings of a deposit). Returns the deposit-offer LiveData (d), which the
     * answer fills again.
     */
    public z_2 e(android.app.Activity activity) {
        b.getCoupons(l, m).enqueue(new api.KycCallback(this, 1));
        return d;
    }

    /** Hides the progress dialog a call showed. */
    public static void a() {
        AppUtils.dismissProgress();
    }
}
