/*
 * Routes the result of a network call by a kind fixed at construction. Kind 0 handles the
 * mobile-verification reply for the login screen: it dismisses the progress indicator, then either
 * opens the OTP screen with the mobile number and new-user flag or shows the server's message.
 * Kind 1 relays the response or failure to a wrapped callback on the call's callback executor.
 */
package app.ludo.callbacks;

import android.content.Intent;

import com.w2p.ludo.activity.ActitvtyOtp;
import com.w2p.ludo.activity.ActivityLogin;
import com.w2p.ludo.model.MobileVerifyResponse;

import common.ToastUtils;
import dispatch.CallbackRunnable;
import qb.Call;
import qb.Callback;
import http.ExecutorCall;
import qb.Response;
import app.ludo.util.AppUtils;
import ludo.util.LudoUtils;

public final class ApiCallback implements Callback {
    /**
     * 0 from the login constructor and 1 from the forwarding constructor; both handlers treat any
     * value other than 0 as forwarding.
     */
    public final int kind;
    /**
     * The ActivityLogin for kind 0, or the wrapped Callback for kind 1.
     */
    public final Object target;
    /**
     * The mobile number String for kind 0, or the ExecutorCall whose executor is used for kind 1.
     */
    public final Object payload;

    public ApiCallback(ActivityLogin activity, String mobile) {
        this.kind = 0;
        this.target = activity;
        this.payload = mobile;
    }

    public ApiCallback(ExecutorCall call, Callback callback) {
        this.kind = 1;
        this.payload = call;
        this.target = callback;
    }

    @Override // qb.Callback
    public final void onResponse(Call call, Response response) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                LudoUtils.requireNonNullParam("call", call);
                LudoUtils.requireNonNullParam("response", response);
                AppUtils.getInstance().getClass();
                AppUtils.dismissProgress();
                // The body is cast without a check, so this callback must be enqueued only on a
                // call whose body is a MobileVerifyResponse.
                MobileVerifyResponse mobileVerifyResponse = (MobileVerifyResponse) response.body;
                Object target = this.target;
                // A null body and an unsuccessful body both fall through to the error toast below.
                if (mobileVerifyResponse != null && mobileVerifyResponse.isSuccess()) {
                    ActivityLogin activityLogin = (ActivityLogin) target;
                    ToastUtils.showToast(activityLogin, mobileVerifyResponse.getMessage().toString());
                    Intent intent = new Intent(activityLogin, ActitvtyOtp.class);
                    intent.putExtra("mobile", (String) payload);
                    intent.putExtra("isNewUser", mobileVerifyResponse.getData().isNewUser());
                    activityLogin.startActivity(intent);
                    return;
                }
                ActivityLogin loginActivity = (ActivityLogin) target;
                // With a null body, String.valueOf turns the missing message into the text "null".
                Object message = mobileVerifyResponse != null ? mobileVerifyResponse.getMessage() : null;
                ToastUtils.showToast(loginActivity, String.valueOf(message));
                return;
            default:
                ((ExecutorCall) payload).callbackExecutor.execute(new CallbackRunnable(this, response, 23));
                return;
        }
    }

    @Override // qb.Callback
    public final void onFailure(Call call, Throwable t) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                LudoUtils.requireNonNullParam("call", call);
                LudoUtils.requireNonNullParam("t", t);
                AppUtils.getInstance().getClass();
                AppUtils.dismissProgress();
                // The toast shows Throwable.toString, which is the exception class name plus its
                // message.
                ToastUtils.showToast((ActivityLogin) this.target, t.toString());
                return;
            default:
                ((ExecutorCall) payload).callbackExecutor.execute(new CallbackRunnable(this, t, 24));
                return;
        }
    }
}
