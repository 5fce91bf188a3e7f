/*
 * Delivers the body to liveData.g as a GeneralResponse after calling b_2.v(), whatever
 * callbackType was given, since all three types and the default branch do the same thing. On
 * failure it shows the throwable's text as a message and then calls i_2.a().
 */
package api;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.z_2;

import com.bumptech.glide.i_2;
import com.w2p.ludo.ludo.LudoModel.GeneralResponse;

import common.ToastUtils;

import qb.Call;
import qb.Callback;
import qb.Response;

/**
 * Callback that passes GeneralResponse bodies to a LiveData and shows the error on failure.
 */
@SuppressWarnings("deprecation")
public final class ErrorAlertCallback implements Callback {

    // Callback type constants
    static final int TYPE_JOIN_TABLE_ERROR = 0;
    static final int TYPE_LUDO_POT_ERROR = 1;
    static final int TYPE_LUDO_REBUY_ERROR = 2;

    public final int callbackType;
    public final i_2 holder;
    public final z_2 liveData;
    public final Context context;

    /**
     * context must be an Activity, because onFailure casts it; any other Context makes that cast
     * throw ClassCastException.
     */
    public ErrorAlertCallback(i_2 holder, z_2 liveData, Context context, int callbackType) {
        this.callbackType = callbackType;
        this.holder = holder;
        this.liveData = liveData;
        this.context = context;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (callbackType) {
            case TYPE_JOIN_TABLE_ERROR:
                android.support.v4.media.b_2.v();
                liveData.g((GeneralResponse) response.body);
                break;
            case TYPE_LUDO_POT_ERROR:
                android.support.v4.media.b_2.v();
                liveData.g((GeneralResponse) response.body);
                break;
            case TYPE_LUDO_REBUY_ERROR:
                android.support.v4.media.b_2.v();
                liveData.g((GeneralResponse) response.body);
                break;
            default:
                android.support.v4.media.b_2.v();
                liveData.g((GeneralResponse) response.body);
                break;
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // The message is t.toString(), which includes the exception class name as well as its
        // message.
        ToastUtils.showMessage((Activity) context, t.toString());
        i_2.a();
    }
}
