// Stand-in (stubs/): the PhonePe SDK's registry (not served): the app context it was started with and the
// merchant package signature. Neither is set here, as the SDK is never initialised.
package app.pay.sdk;

import android.content.Context;

public final class SdkRegistry {
    public static Context appContext;

    private static final SdkRegistry INSTANCE = new SdkRegistry();
    private final java.util.Map<Class<?>, Object> objects = new java.util.HashMap<>();

    private SdkRegistry() {
    }

    public static SdkRegistry getInstance() {
        return INSTANCE;
    }

    /** The SDK object of the given type, made with its no-argument constructor on first use; null if it has none. */
    public synchronized Object get(Class<?> type) {
        Object object = objects.get(type);
        if (object == null) {
            try {
                object = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                return null;
            }
            objects.put(type, object);
        }
        return object;
    }

    /** The SDK's object container. */
    public static ComponentContainer getContainer() {
        return ComponentContainer.getInstance();
    }

    /** The same as get(type). */
    public Object getObject(Class<?> type) {
        return get(type);
    }

    public static String getPackageSignature() {
        return null;
    }
}
