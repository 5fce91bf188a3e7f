// Stand-in (stubs/): Firebase In-App Messaging display's BindingWrapper (the root view of a shown message).
package overlay;

import android.view.View;

public interface OverlayHost {
    View getRootGroup();
}
