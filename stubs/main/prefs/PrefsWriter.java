// Stand-in (stubs/): Firebase Messaging's SharedPreferencesQueue (a deque stored joined under one key).
package prefs;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public class PrefsWriter {
    public final SharedPreferences prefs;
    public final String key;
    public final String separator;
    public final ArrayDeque<String> pending = new ArrayDeque<>();

    public PrefsWriter(SharedPreferences prefs, String key, String separator) {
        this.prefs = prefs;
        this.key = key;
        this.separator = separator;
    }
}
