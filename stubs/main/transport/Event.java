// Stand-in (stubs/): Google DataTransport's Event (a payload and its priority).
package transport;

import com.google.android.datatransport.Priority;

public final class Event {
    public final Object payload;
    public final Priority priority;

    public Event(Object payload, Priority priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
