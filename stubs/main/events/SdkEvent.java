// Stand-in (stubs/): the PhonePe SDK's event (a name and its values).
package events;

import java.util.HashMap;
import java.util.Map;

public class SdkEvent {
    public final String name;
    public final Map<String, Object> values = new HashMap<>();

    public SdkEvent(String name) {
        this.name = name;
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }
}
