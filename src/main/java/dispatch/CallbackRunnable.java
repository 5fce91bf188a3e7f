package dispatch;

import app.ludo.callbacks.ApiCallback;
import qb.Call;
import qb.Callback;
import qb.Response;

/**
 * Runs on the call's callback executor for ApiCallback kind 1 and hands the result to the callback
 * held there: tag 23 delivers the response, tag 24 the failure.
 */
public final class CallbackRunnable implements Runnable {
    public final ApiCallback source;
    public final Object result;
    public final int tag;

    public CallbackRunnable(ApiCallback source, Response response, int tag) {
        this.source = source;
        this.result = response;
        this.tag = tag;
    }

    public CallbackRunnable(ApiCallback source, Throwable t, int tag) {
        this.source = source;
        this.result = t;
        this.tag = tag;
    }

    @Override
    public final void run() {
        Callback callback = (Callback) this.source.target;
        if (this.tag == 23) {
            callback.onResponse((Call) null, (Response) this.result);
        } else {
            callback.onFailure((Call) null, (Throwable) this.result);
        }
    }
}
