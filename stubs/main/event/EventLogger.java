// Stand-in (stubs/): the PhonePe SDK's event logger (not served) under a fourth name; events are built and dropped.
package event;

import events.SdkEvent;

public class EventLogger extends logging.EventLogger {
    public void send(SdkEvent event) {
        logEvent(event);
    }
}
