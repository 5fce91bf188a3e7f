// Stand-in (stubs/): a deferred dependency's "now available" handler.
package inject;

public interface ValueCallback {
    void onAvailable(ValueSource source);
}
