// Stand-in (stubs/): a Firebase In-App Messaging Dagger module (type only).
package modules;

public class ModuleFactory {
}
