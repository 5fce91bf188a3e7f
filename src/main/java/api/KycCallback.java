/*
 * Picks a response class and a holder field by callbackType: TYPE_KYC_STATUS goes to holder.c,
 * TYPE_COUPON to holder.d, and any other value to holder.g. Each field is cast to z_2 and given
 * the body after b_2.v(). Failure only calls i_2.a(), so no field receives anything.
 */
package api;

import androidx.lifecycle.z_2;

import com.bumptech.glide.i_2;
import com.w2p.ludo.model.CouponResponse;
import com.w2p.ludo.model.KycResponse;
import com.w2p.ludo.model.KycStatusResponse;

import qb.Call;
import qb.Callback;
import qb.Response;

/*
 * Callback for the KYC status, coupon and KYC requests, chosen by callbackType.
 */
@SuppressWarnings("deprecation")
public final class KycCallback implements Callback {

    // Callback type constants
    static final int TYPE_KYC_STATUS = 0;
    static final int TYPE_COUPON = 1;

    public final int callbackType;
    public final i_2 holder;

    public KycCallback(i_2 holder, int callbackType) {
        this.callbackType = callbackType;
        this.holder = holder;
    }

    /**
     * The target is not passed in but read from holder on each response, so it is whatever those
     * fields hold at that moment; a field that is not a z_2 makes the cast throw.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        switch (callbackType) {
            case TYPE_KYC_STATUS:
                android.support.v4.media.b_2.v();
                KycStatusResponse kycStatusResponse = (KycStatusResponse) response.body;
                ((z_2) this.holder.c).g(kycStatusResponse);
                break;
            case TYPE_COUPON:
                android.support.v4.media.b_2.v();
                CouponResponse couponResponse = (CouponResponse) response.body;
                ((z_2) this.holder.d).g(couponResponse);
                break;
            default:
                android.support.v4.media.b_2.v();
                KycResponse kycResponse = (KycResponse) response.body;
                ((z_2) this.holder.g).g(kycResponse);
                break;
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        i_2.a();
    }
}
