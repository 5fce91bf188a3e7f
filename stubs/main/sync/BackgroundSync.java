// Stand-in (stubs/): messaging's background sync task; it runs when the device is online.
package sync;

import monitor.NetworkMonitor;

public class BackgroundSync implements Runnable {
    public final MessagingClient messaging;

    public BackgroundSync(MessagingClient messaging) {
        this.messaging = messaging;
    }

    public boolean isConnected() {
        return NetworkMonitor.isConnected(messaging.b);
    }

    @Override
    public void run() {
    }
}
