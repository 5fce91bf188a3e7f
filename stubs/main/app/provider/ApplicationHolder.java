// Stand-in (stubs/): Firebase In-App Messaging display's BindingWrapperFactory (keeps the application it inflates with).
package app.provider;

import android.app.Application;

public class ApplicationHolder {
    public final Application application;

    public ApplicationHolder(Application application) {
        this.application = application;
    }
}
