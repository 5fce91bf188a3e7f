// Stand-in (stubs/): Firebase In-App Messaging display's application module (provides the Application).
package modules;

import android.app.Application;

public class AppModule {
    public final Application application;

    public AppModule(Application application) {
        this.application = application;
    }
}
