// Stand-in (stubs/): a Firebase In-App Messaging Dagger module (type only).
package factories;

public class FileModule {
}
