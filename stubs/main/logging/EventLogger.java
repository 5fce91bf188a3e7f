// Stand-in (stubs/): the PhonePe SDK's event logger (not served) under a second name; events are built and dropped.
package logging;

import events.SdkEvent;

public class EventLogger extends pgevents.EventLogger {
    public SdkEvent createEvent(String name) {
        return new SdkEvent(name);
    }

    public void logEvent(SdkEvent event) {
    }
}
