// Stand-in (stubs/): the renamed SharedPreferences wrapper behind AppUtils.prefs. AppUtils writes through
// d(key) and a(prefs, value) and reads back through getString/getBoolean; keys and values are kept as given,
// so what is written reads back, booleans (stored as their text) included.
package d8;

import android.content.Context;
import android.content.SharedPreferences;

public final class b_2 {
    public final SharedPreferences a;
    /** The same SharedPreferences as a (read under this name where the whole file is cleared). */
    public final SharedPreferences preferences;

    public b_2(Context context, String name) {
        this.a = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.preferences = this.a;
    }

    /** The stored form of a key. */
    public static String d(String key) {
        return key;
    }

    /** The stored form of a value. */
    public static String a(b_2 preferences, String value) {
        return value;
    }

    /** The value stored under key, or defaultValue when there is none. */
    public String getString(String key, String defaultValue) {
        return a.getString(d(key), defaultValue);
    }

    /** True only when the value stored under key is the text "true"; defaultValue when there is none. */
    public boolean getBoolean(String key, boolean defaultValue) {
        String value = a.getString(d(key), null);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public boolean getBoolean(String key, Boolean defaultValue) {
        return getBoolean(key, defaultValue.booleanValue());
    }
}
