/*
 * Decides once, at construction, whether data collection is on for the given name, reading a
 * per-name preference first and falling back to the app manifest's meta-data.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import compat.Defaults;
import storage.SafeContext;

public final class DataCollectionConfig {
    public final boolean dataCollectionEnabled;

    /**
     * str is appended to the preferences file name, so each value of str has its own stored flag.
     */
    public DataCollectionConfig(Context context, String str) {
        Object lock = Defaults.lock;
        Context storageContext = SafeContext.from(context);
        // Stays true when neither the preference nor the meta-data key exists, or when the package
        // lookup throws NameNotFoundException.
        boolean enabled = true;
        SharedPreferences sharedPreferences = storageContext.getSharedPreferences("com.google.firebase.common.prefs:" + str, 0);
        // A stored preference takes precedence over the manifest meta-data
        if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
            enabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = storageContext.getPackageManager();
                if (packageManager != null) {
                    // Flag 128 is PackageManager.GET_META_DATA; without it metaData would come
                    // back null and the manifest value would never be read.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(), 128);
                    if (applicationInfo != null) {
                        Bundle bundle = applicationInfo.metaData;
                        if (bundle != null && bundle.containsKey("firebase_data_collection_default_enabled")) {
                            enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        this.dataCollectionEnabled = enabled;
    }
}
