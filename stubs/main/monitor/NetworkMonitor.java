// Stand-in (stubs/): Glide's default connectivity monitor (last known state and its listener).
package monitor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.internal.measurement.l3_2;

public class NetworkMonitor {
    public volatile boolean connected;
    public final l3_2 listener;

    public NetworkMonitor(l3_2 listener) {
        this.listener = listener;
    }

    /**
     * When getActiveNetworkInfo throws, this stub passes the exception on, whereas Glide catches
     * it and reports connected.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
