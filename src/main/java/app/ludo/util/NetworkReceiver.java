/*
 * Static connectivity check reached through the application instance.
 */
package app.ludo.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.w2p.ludo.ApplicationMain;

public abstract class NetworkReceiver extends BroadcastReceiver {
    /**
     * True only when an active network exists and is connected or connecting; no active network
     * gives false. Needs ApplicationMain.instance to be set, and reads it under its class lock.
     */
    public static boolean isNetworkAvailable() {
        Context appContext;
        synchronized (ApplicationMain.class) {
            appContext = ApplicationMain.instance;
        }
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) appContext.getApplicationContext()
                .getSystemService("connectivity")).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
