// Stand-in (stubs/): the messaging client a background sync belongs to; b = its context, b(task, delay) = run the
// task after delay seconds.
package sync;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MessagingClient {
    public final Context b;

    public MessagingClient(Context context) {
        this.b = context;
    }

    public void b(Runnable task, long delaySeconds) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delaySeconds * 1000L);
    }
}
