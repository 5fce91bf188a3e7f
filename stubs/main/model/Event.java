// Stand-in (stubs/): the PhonePe SDK's analytics event (its values as JSON).
package model;

import org.json.JSONException;
import org.json.JSONObject;

import app.pay.sdk.ComponentContainer;

public class Event extends TransactionResponse2 {
    public void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
            // Only a non-finite number is refused; such a value is left out.
        }
    }

    public static Event fromJson(ComponentContainer container, String text) throws JSONException {
        Event event = new Event();
        event.json = new JSONObject(text);
        return event;
    }
}
