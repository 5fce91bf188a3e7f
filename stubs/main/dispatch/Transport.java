// Stand-in (stubs/): Google DataTransport's Transport as Crashlytics uses it (schedule an event, then call back).
package dispatch;

import callbacks.SendCallback;
import transport.Event;

public interface Transport {
    void send(Event event, SendCallback callback);
}
