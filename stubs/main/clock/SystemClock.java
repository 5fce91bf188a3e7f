// Stand-in (stubs/): Firebase In-App Messaging's SystemClock.
package clock;

public class SystemClock {
    public long now() {
        return System.currentTimeMillis();
    }
}
