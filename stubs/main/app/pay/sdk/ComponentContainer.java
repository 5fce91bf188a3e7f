// Stand-in (stubs/): the PhonePe SDK's object factory (not served); it holds no objects.
package app.pay.sdk;

public class ComponentContainer {
    private static final ComponentContainer INSTANCE = new ComponentContainer();
    /** The application context the SDK was started with; null, as the SDK is never initialised. */
    public static android.content.Context originalContext;

    public static ComponentContainer getInstance() {
        return INSTANCE;
    }

    /** The SDK object of the given type; none is registered here. */
    public Object get(Class<?> type) {
        return null;
    }

    /** A new SDK object of the given type; the stand-in makes none. */
    public Object create(Class<?> type) {
        return null;
    }
}
