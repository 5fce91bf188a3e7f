/*
 * Routes the result of an asynchronous request to one target. The constructor fixes callbackType,
 * and onResponse uses it to choose the class the body is cast to before handing it to liveData.g.
 * Most types call b_2.v() first; TYPE_ADD_MONEY_STATUS instead dismisses the AppUtils progress
 * indicator, and TYPE_VERSION_CHECK and TYPE_KYC_STATUS do neither. On failure, only
 * TYPE_VERSION_CHECK still passes a value to liveData.g.
 */
package api;

import androidx.lifecycle.z_2;

import com.bumptech.glide.i_2;
import com.w2p.ludo.ludo.LudoModel.GeneralResponse;
import com.w2p.ludo.model.AadharOTPResponse;
import com.w2p.ludo.model.AppUpdateResponse;
import com.w2p.ludo.model.BankDetailsResponse;
import com.w2p.ludo.model.BannerResponse;
import com.w2p.ludo.model.CaptchaResponse;
import com.w2p.ludo.model.KycStatusResponse;
import com.w2p.ludo.model.PanCardResponse;
import com.w2p.ludo.model.PaymentResponse;
import com.w2p.ludo.model.PaymentStatusResponse;
import com.w2p.ludo.model.PotDataResponse;
import com.w2p.ludo.model.ReferalInfoResponse;
import com.w2p.ludo.model.SpinData;
import com.w2p.ludo.model.TransactionResponse;

import app.ludo.util.AppUtils;

import qb.Call;
import qb.Callback;
import qb.Response;

/**
 * API callback that passes each response body to its LiveData, chosen by callbackType.
 */
@SuppressWarnings("deprecation")
public final class ApiCallback implements Callback {

    // Callback type constants
    static final int TYPE_REFFERAL = 0;
    static final int TYPE_REFFER_HISTORY = 1;
    static final int TYPE_GENERATE_POT = 2;
    static final int TYPE_JOIN_POT = 3;
    static final int TYPE_CANCEL_POT = 4;
    static final int TYPE_ADD_MONEY = 5;
    static final int TYPE_ADD_MONEY_STATUS = 6;
    static final int TYPE_SEND_OTP = 7;
    static final int TYPE_VERSION_CHECK = 8;
    static final int TYPE_USERNAME = 9;
    static final int TYPE_GETOTP = 10;
    static final int TYPE_CREATE_SUB_ACCOUNT = 11;
    static final int TYPE_CREATE_PAYOUT = 12;
    static final int TYPE_UPDATE_BANK = 13;
    static final int TYPE_CREATE_PAN_ACCOUNT = 14;
    static final int TYPE_UPDATE_PAN_ACCOUNT = 15;
    static final int TYPE_BANK_DETAILS = 16;
    static final int TYPE_UPDATE_BANK_DETAILS = 17;
    static final int TYPE_DELETE_BANK_DETAILS = 18;
    static final int TYPE_DELETE_PAN_DETAILS = 19;
    static final int TYPE_KYC_STATUS = 20;
    static final int TYPE_BANNER_SLIDER = 21;
    static final int TYPE_GET_USER_STATUS = 22;
    static final int TYPE_BONUS_WALLET_MONEY = 23;
    static final int TYPE_APPLY_COUPON = 24;

    /**
     * Takes one of the TYPE_ constants, which run from 0 to 24 without gaps; any other value,
     * negatives included, reaches the default branch of onResponse and is treated as a
     * TransactionResponse.
     */
    public final int callbackType;
    public final i_2 owner;
    public final z_2 liveData;

    public ApiCallback(i_2 owner, z_2 liveData, int callbackType) {
        this.callbackType = callbackType;
        this.owner = owner;
        this.liveData = liveData;
    }

    /**
     * The cast must match the body's real class or a ClassCastException is thrown, while a null
     * body passes the cast and is delivered as null. The response status is not checked here, so
     * unsuccessful responses take the same path as successful ones.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        switch (callbackType) {
            case TYPE_REFFERAL:
                android.support.v4.media.b_2.v();
                liveData.g((ReferalInfoResponse) response.body);
                break;
            case TYPE_REFFER_HISTORY:
                android.support.v4.media.b_2.v();
                liveData.g((GeneralResponse) response.body);
                break;
            case TYPE_GENERATE_POT:
                android.support.v4.media.b_2.v();
                liveData.g((PotDataResponse) response.body);
                break;
            case TYPE_JOIN_POT:
                android.support.v4.media.b_2.v();
                liveData.g((GeneralResponse) response.body);
                break;
            case TYPE_CANCEL_POT:
                android.support.v4.media.b_2.v();
                liveData.g((GeneralResponse) response.body);
                break;
            case TYPE_ADD_MONEY:
                android.support.v4.media.b_2.v();
                liveData.g((PaymentResponse) response.body);
                break;
            case TYPE_ADD_MONEY_STATUS:
                // Reads the body before dismissing the progress indicator, and skips b_2.v(),
                // unlike the neighbouring cases.
                PaymentStatusResponse statusResponse = (PaymentStatusResponse) response.body;
                AppUtils.getInstance().dismissProgress();
                liveData.g(statusResponse);
                break;
            case TYPE_SEND_OTP:
                android.support.v4.media.b_2.v();
                liveData.g((CaptchaResponse) response.body);
                break;
            // Delivers without calling b_2.v(); onFailure also delivers for this type, with an
            // empty AppUpdateResponse.
            case TYPE_VERSION_CHECK:
                liveData.g((AppUpdateResponse) response.body);
                break;
            case TYPE_USERNAME:
                android.support.v4.media.b_2.v();
                liveData.g((CaptchaResponse) response.body);
                break;
            // This and the next three types all expect an AadharOTPResponse body; likewise types
            // 14 and 15 expect PanCardResponse, and 16 to 19 expect BankDetailsResponse.
            case TYPE_GETOTP:
                android.support.v4.media.b_2.v();
                liveData.g((AadharOTPResponse) response.body);
                break;
            case TYPE_CREATE_SUB_ACCOUNT:
                android.support.v4.media.b_2.v();
                liveData.g((AadharOTPResponse) response.body);
                break;
            case TYPE_CREATE_PAYOUT:
                android.support.v4.media.b_2.v();
                liveData.g((AadharOTPResponse) response.body);
                break;
            case TYPE_UPDATE_BANK:
                android.support.v4.media.b_2.v();
                liveData.g((AadharOTPResponse) response.body);
                break;
            case TYPE_CREATE_PAN_ACCOUNT:
                android.support.v4.media.b_2.v();
                liveData.g((PanCardResponse) response.body);
                break;
            case TYPE_UPDATE_PAN_ACCOUNT:
                android.support.v4.media.b_2.v();
                liveData.g((PanCardResponse) response.body);
                break;
            case TYPE_BANK_DETAILS:
                android.support.v4.media.b_2.v();
                liveData.g((BankDetailsResponse) response.body);
                break;
            case TYPE_UPDATE_BANK_DETAILS:
                android.support.v4.media.b_2.v();
                liveData.g((BankDetailsResponse) response.body);
                break;
            case TYPE_DELETE_BANK_DETAILS:
                android.support.v4.media.b_2.v();
                liveData.g((BankDetailsResponse) response.body);
                break;
            case TYPE_DELETE_PAN_DETAILS:
                android.support.v4.media.b_2.v();
                liveData.g((BankDetailsResponse) response.body);
                break;
            // Like TYPE_VERSION_CHECK, this type skips b_2.v().
            case TYPE_KYC_STATUS:
                liveData.g((KycStatusResponse) response.body);
                break;
            case TYPE_BANNER_SLIDER:
                android.support.v4.media.b_2.v();
                liveData.g((SpinData) response.body);
                break;
            case TYPE_GET_USER_STATUS:
                android.support.v4.media.b_2.v();
                liveData.g((BannerResponse) response.body);
                break;
            case TYPE_BONUS_WALLET_MONEY:
                android.support.v4.media.b_2.v();
                liveData.g((GeneralResponse) response.body);
                break;
            case TYPE_APPLY_COUPON:
                android.support.v4.media.b_2.v();
                liveData.g((GeneralResponse) response.body);
                break;
            // Catches every value outside 0 to 24.
            default:
                android.support.v4.media.b_2.v();
                liveData.g((TransactionResponse) response.body);
                break;
        }
    }

    /**
     * Every type reaches i_2.a() exactly once. TYPE_ADD_MONEY_STATUS calls it, dismisses the
     * progress indicator and returns early so it is not called a second time; all other types fall
     * out of the switch to the shared call at the end.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (callbackType) {
            case TYPE_ADD_MONEY_STATUS:
                i_2.a();
                AppUtils.getInstance().dismissProgress();
                return;
            case TYPE_VERSION_CHECK:
                // A new, unfilled AppUpdateResponse is passed so that liveData.g receives a value
                // for a version check on failure as well as on success; whatever reads it must
                // accept the default field values.
                AppUpdateResponse appUpdate = new AppUpdateResponse();
                liveData.g(appUpdate);
                break;
            default:
                break;
        }
        i_2.a();
    }
}
