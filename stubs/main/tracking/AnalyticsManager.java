// Stand-in (stubs/): the PhonePe SDK's analytics sender (not served); events are dropped.
package tracking;

import payment.AnalyticsEvent;

public class AnalyticsManager {
    public AnalyticsEvent createEvent(String name) {
        return new AnalyticsEvent(name);
    }

    public void send(AnalyticsEvent event) {
    }
}
