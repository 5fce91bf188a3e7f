// Stand-in (stubs/): an analytics event of the PhonePe SDK (not served).
package payment;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsEvent {
    public final String name;
    public final Map<String, String> values = new HashMap<>();

    public AnalyticsEvent(String name) {
        this.name = name;
    }

    public void put(String key, String value) {
        values.put(key, value);
    }
}
