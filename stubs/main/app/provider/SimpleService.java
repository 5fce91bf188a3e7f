// Stand-in (stubs/): one of Firebase In-App Messaging display's no-argument services its Dagger factory makes.
package app.provider;

public class SimpleService {
}
