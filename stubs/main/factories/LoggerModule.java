// Stand-in (stubs/): Firebase In-App Messaging's application module (the Application).
package factories;

import android.app.Application;

public class LoggerModule {
    public final Application application;

    public LoggerModule(Application application) {
        this.application = application;
    }
}
