// Stand-in (stubs/): the PhonePe SDK's event logger (not served) under a third name; events are queued and dropped.
package events;

import java.util.ArrayList;
import java.util.List;

import app.pay.sdk.ComponentContainer;
import model.Event;

public class EventLogger {
    public ComponentContainer components = ComponentContainer.getInstance();
    /** Events waiting to be sent; nothing sends them, as the SDK is not there. */
    public final List<Event> queue = new ArrayList<>();

    public Event newEvent(String name) {
        Event event = new Event();
        event.put("eventName", name);
        return event;
    }

    public void enqueue(Event event) {
        queue.add(event);
    }

    public void log(Event event) {
        enqueue(event);
    }
}
