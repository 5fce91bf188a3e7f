// Stand-in (stubs/): the PhonePe SDK's UPI-app chooser (not served), with the fields its app-row click reads.
package upi;

import android.app.Activity;
import android.app.Dialog;

import java.util.Map;

import tracking.AnalyticsManager;

public class UpiAppPicker {
    public AnalyticsManager analytics = new AnalyticsManager();
    /** The server's payment response; "data" holds the redirect URL. */
    public Map<String, Object> responseData;
    public Dialog dialog;
    public Activity activity;
}
