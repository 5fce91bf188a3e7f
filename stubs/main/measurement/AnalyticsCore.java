// Stand-in (stubs/): Google Analytics for Firebase's core (its logger).
package measurement;

public class AnalyticsCore {
    public final MeasurementLogger logger = new MeasurementLogger();

    /** Throws IllegalStateException when the component was not made. */
    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
