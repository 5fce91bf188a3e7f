/*
 * Supplies the fixed preferences file name used by PrefsStrategy storage.
 */
package app.pay.sdk;

public final class SdkStorageStrategy extends PrefsStrategy {

    @Override
    public final String getPrefsName() {
        return "041f5b3b-3c24-4c58-91f5-e86e66514541";
    }
}
