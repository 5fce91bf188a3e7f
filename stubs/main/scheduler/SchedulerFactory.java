// Stand-in (stubs/): a no-argument Dagger factory (INSTANCE) of Firebase In-App Messaging display: the main-thread
// handler its display work is posted on.
package scheduler;

import android.os.Handler;
import android.os.Looper;

import inject.InstanceProvider;

public final class SchedulerFactory implements InstanceProvider {
    public static final SchedulerFactory INSTANCE = new SchedulerFactory();

    private SchedulerFactory() {
    }

    @Override
    public Object get() {
        return new Handler(Looper.getMainLooper());
    }
}
