// Stand-in (stubs/): Firebase Installations' PersistedInstallationEntry (what PersistedInstallation stores).
package installation;

public class InstallationEntry {
    public static final int INITIAL_VALUE = 0;

    public String fid;
    public RegistrationStatus status;
    public String authToken;
    public String refreshToken;
    public long tokenCreationEpochInSecs;
    public long expiresInSecs;
    public String fisError;
}
