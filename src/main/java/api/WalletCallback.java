/*
 * Delivers the wallet body to holder.f through j and, on success, copies seven balance and payment
 * fields into AppUtils string storage. An error type of 404 instead sends the user to login via
 * SessionUtils.
 */
package api;

import session.SessionUtils;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.z_2;

import com.bumptech.glide.i_2;
import com.w2p.ludo.model.WalletResponse;

import app.ludo.util.AppUtils;

import qb.Call;
import qb.Callback;
import qb.Response;

/*
 * Callback for the user wallet request.
 */
@SuppressWarnings({"deprecation", "RedundantSuppression"})
public final class WalletCallback implements Callback {

    public final Context context;
    public final i_2 holder;

    public WalletCallback(i_2 holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        android.support.v4.media.b_2.v();
        WalletResponse walletResponse = (WalletResponse) response.body;
        // A null body stops here with i_2.a(), so holder.f is not updated and nothing is saved.
        if (walletResponse == null) {
            i_2.a();
            return;
        }
        ((z_2) this.holder.f).j(walletResponse);
        if (walletResponse.isSuccess()) {
            AppUtils.getInstance().putString("bonusAmount", walletResponse.getData().getBonus());
            AppUtils.getInstance().putString("totalAmount", walletResponse.getData().getTotal());
            AppUtils.getInstance().putString("depositAmount", walletResponse.getData().getDeposit());
            AppUtils.getInstance().putString("winnigamount", walletResponse.getData().getWinning());
            AppUtils.getInstance().putString("cashBack", walletResponse.getData().getCashback());
            AppUtils.getInstance().putString("upi_id", walletResponse.getData().getUpiAddress());
            AppUtils.getInstance().putString("pg", walletResponse.getData().getPg());
        } else if (walletResponse.getErrorType() == 404) {
            SessionUtils.redirectToLogin((Activity) this.context);
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        i_2.a();
    }
}
