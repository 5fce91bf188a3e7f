// Stand-in (stubs/): kotlinx.coroutines' UndispatchedMarker context element key.
package eventloop;

public final class UndispatchedMarker {
    public static final Object key = new Object();

    private UndispatchedMarker() {
    }
}
