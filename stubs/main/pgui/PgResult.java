// Stand-in (stubs/): the PhonePe SDK's payment result (not served): a server response or the closed flow.
package pgui;

import org.json.JSONObject;

public abstract class PgResult {
    /** The server's answer: an error, the response JSON and the app to hand the payment to. */
    public static final class Response extends PgResult {
        public final Data data;

        public Response(Data data) {
            this.data = data;
        }
    }

    /** The flow ended with a result text and whether it succeeded. */
    public static final class Closed extends PgResult {
        public final String result;
        public final Boolean success;

        public Closed(String result, Boolean success) {
            this.result = result;
            this.success = success;
        }
    }

    public static final class Data {
        public Error error;
        public JSONObject response;
        public TargetApp targetApp;
    }

    public static final class Error {
        public String message;
    }

    public static final class TargetApp {
        public String packageName;
    }
}
