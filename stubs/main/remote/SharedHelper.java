// Stand-in (stubs/): a Firebase In-App Messaging Dagger module (type only).
package remote;

public class SharedHelper {
}
