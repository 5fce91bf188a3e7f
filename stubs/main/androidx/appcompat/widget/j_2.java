// Stand-in (stubs/): the runnables of androidx.core's ActivityRecreator the shrinker merged under this name.
package androidx.appcompat.widget;

import android.app.Application;

import compat.RecreateCallbacks;

/** kind 1: hands the token to the callbacks; kind 2: unregisters the callbacks from the application. */
public final class j_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final int kind;

    public j_2(Object a, Object b, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((RecreateCallbacks) a).token = b;
        } else {
            ((Application) a).unregisterActivityLifecycleCallbacks((RecreateCallbacks) b);
        }
    }
}
