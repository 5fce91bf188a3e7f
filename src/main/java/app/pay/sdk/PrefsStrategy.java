/*
 * Base for strategies that store values in private SharedPreferences, with the file name supplied
 * by the subclass. init must run first to store the container that getPrefs checks. getPrefs opens
 * the file through the static ComponentContainer.originalContext using mode 0, which is private
 * mode. Each put method opens an editor, writes one key and applies the change asynchronously.
 * Caching is reported as allowed.
 */
package app.pay.sdk;

import android.content.SharedPreferences;

import com.phonepe.intent.sdk.core.ObjectFactoryInitializationStrategy;

public abstract class PrefsStrategy implements ObjectFactoryInitializationStrategy {
    public ComponentContainer paramFactoryContext;

    public abstract String getPrefsName();

    public final SharedPreferences getPrefs() {
        // getClass() throws NullPointerException if init has not stored a container, even though
        // the lookup itself uses a static field.
        paramFactoryContext.getClass();
        SharedPreferences prefs = ComponentContainer.originalContext.getSharedPreferences(getPrefsName(), 0);
        return prefs;
    }

    /**
     * Unlike the other put methods, this one takes the value before the key.
     */
    public final void putInt2(int i, String string) {
        SharedPreferences.Editor editor = getPrefs().edit();
        SharedPreferences.Editor editor2 = editor.putInt(string, i);
        editor2.apply();
    }

    public final void putLong2(String string, long j) {
        SharedPreferences.Editor editor = getPrefs().edit();
        SharedPreferences.Editor editor2 = editor.putLong(string, j);
        editor2.apply();
    }

    public final void putString2(String string, String string2) {
        SharedPreferences.Editor editor = getPrefs().edit();
        SharedPreferences.Editor editor2 = editor.putString(string, string2);
        editor2.apply();
    }


    public final void putBoolean2(String key, boolean value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        SharedPreferences.Editor editor2 = editor.putBoolean(key, value);
        editor2.apply();
    }

    @Override
    public final boolean isCachingAllowed() {
        return true;
    }

    @Override
    public final void init(ComponentContainer context, ParamMap paramMap) {
        paramFactoryContext = context;
    }
}
