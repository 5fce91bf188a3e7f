// Stand-in (stubs/): FirebaseApp under a shrunk name, handing on to the real com.google.firebase.FirebaseApp.
package firebase;

import android.content.Context;

public class FirebaseApp {
    public final com.google.firebase.FirebaseApp app;
    public final Context applicationContext;
    public final Options options;

    /** The option values read from the real app's options. */
    public static class Options {
        public final String apiKey;

        public Options(String apiKey) {
            this.apiKey = apiKey;
        }
    }

    public FirebaseApp(com.google.firebase.FirebaseApp app) {
        this.app = app;
        this.applicationContext = app.getApplicationContext();
        this.options = new Options(app.getOptions().getApiKey());
    }

    /** The default app; throws IllegalStateException when Firebase is not initialised. */
    public static FirebaseApp getInstance() {
        return new FirebaseApp(com.google.firebase.FirebaseApp.getInstance());
    }

    /** Throws IllegalStateException when the app was deleted. */
    public void checkNotDeleted() {
        app.getName();
    }

    /** A component of the app; the shrunk Dynamic Links type is served by its implementation here. */
    public Object get(Class<?> type) {
        if (type == dynamiclinks.FirebaseDynamicLinks.class) {
            return new dynamiclinksinternal.FirebaseDynamicLinksImpl(this);
        }
        return app.get(type);
    }
}
