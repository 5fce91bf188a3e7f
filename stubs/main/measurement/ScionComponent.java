// Stand-in (stubs/): a Google Analytics for Firebase component (the core it belongs to).
package measurement;

public class ScionComponent {
    /** The AnalyticsCore. */
    public final Object core;

    public ScionComponent(Object core) {
        this.core = core;
    }
}
