// Stand-in (stubs/): a holder the shrinker merged from Firebase Installations' PersistedInstallationEntry.Builder
// (a = fid, c = auth token, d = refresh token, e = expires-in secs, f = token creation secs, g = FIS error, b(status))
// and the seven-field holder of Glide's EngineJobFactory (a..g); so every field is an Object.
package androidx.appcompat.widget;

import installation.InstallationEntry;
import installation.RegistrationStatus;

public final class a4_2 {
    public final int kind;
    public Object a;
    public Object b;
    public RegistrationStatus status;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;

    public a4_2(int kind) {
        this.kind = kind;
    }

    public a4_2 b(RegistrationStatus status) {
        if (status == null) {
            throw new NullPointerException("Null registrationStatus");
        }
        this.status = status;
        return this;
    }

    /** The entry built from the values set. */
    public InstallationEntry a() {
        InstallationEntry entry = new InstallationEntry();
        entry.fid = (String) a;
        entry.status = status;
        entry.authToken = (String) c;
        entry.refreshToken = (String) d;
        entry.expiresInSecs = e == null ? 0L : (Long) e;
        entry.tokenCreationEpochInSecs = f == null ? 0L : (Long) f;
        entry.fisError = (String) g;
        return entry;
    }
}
