// Stand-in (stubs/): kotlinx-coroutines-android's HandlerContext (a dispatcher that posts onto a Handler).
package app.threading;

import android.os.Handler;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class LooperHandler extends CoroutineDispatcher {
    public final Handler handler;

    public LooperHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }
}
