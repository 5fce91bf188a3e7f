// Stand-in (stubs/): the PhonePe SDK's config preferences (not served); kept in the SDK's own preferences file.
package model;

import android.content.Context;
import android.content.SharedPreferences;

public class SdkStorage {
    public final Context context;

    public SdkStorage(Context context) {
        this.context = context;
    }

    public SharedPreferences getPreferences() {
        return context.getSharedPreferences("phonepe_sdk_config", 0);
    }

    public void putLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }
}
