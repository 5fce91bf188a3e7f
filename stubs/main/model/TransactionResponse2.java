// Stand-in (stubs/): the PhonePe SDK's JSON-backed model base (not served).
package model;

import org.json.JSONObject;

import app.pay.sdk.ComponentContainer;

public class TransactionResponse2 {
    public JSONObject json = new JSONObject();

    /** The value under key, or null. */
    public Object get(String key) {
        return json.opt(key);
    }

    public String toJsonString() {
        return json.toString();
    }

    /** An instance of type (a TransactionResponse2) holding the parsed text, or null when either fails. */
    public static Object fromJsonString(String text, ComponentContainer container, Class type) {
        try {
            TransactionResponse2 response = (TransactionResponse2) type.getDeclaredConstructor().newInstance();
            response.json = new JSONObject(text);
            return response;
        } catch (Exception e) {
            return null;
        }
    }
}
