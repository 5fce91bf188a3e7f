// Stand-in (stubs/): the PhonePe SDK's transaction-response factory (a response carrying a status code).
package presenter;

import component.TransactionResponse2;

public class ResponseFactory {
    public TransactionResponse2 build(String code) {
        TransactionResponse2 response = new TransactionResponse2();
        try {
            response.json.put("code", code);
        } catch (org.json.JSONException ignored) {
            // A string value is always accepted.
        }
        return response;
    }
}
