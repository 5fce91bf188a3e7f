// Stand-in (stubs/): the PhonePe SDK's event logger (not served); events are built and dropped.
package pgevents;

import java.util.HashMap;
import java.util.Map;

public class EventLogger {
    public Event newEvent(String name) {
        return new Event(name);
    }

    public void send(Event event) {
    }

    public static final class Event {
        public final String name;
        public final Map<String, Object> values = new HashMap<>();

        public Event(String name) {
            this.name = name;
        }

        public void put(String key, Object value) {
            values.put(key, value);
        }
    }
}
