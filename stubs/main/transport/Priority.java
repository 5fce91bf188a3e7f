// Stand-in (stubs/): Google DataTransport's Priority constants under the name the shrinker gave them.
package transport;

public final class Priority {
    public static final com.google.android.datatransport.Priority HIGHEST = com.google.android.datatransport.Priority.HIGHEST;

    private Priority() {
    }
}
