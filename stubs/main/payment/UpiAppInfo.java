// Stand-in (stubs/): a UPI app row of the PhonePe SDK (not served): its values, package name and the SDK's
// object factory.
package payment;

import java.util.HashMap;
import java.util.Map;

import app.pay.sdk.ComponentContainer;

public class UpiAppInfo {
    public final Map<String, Object> values = new HashMap<>();
    public String packageName;

    public Object get(String key) {
        return values.get(key);
    }

    public String getPackageName() {
        return packageName;
    }

    public ComponentContainer getObjectFactory() {
        return ComponentContainer.getInstance();
    }
}
