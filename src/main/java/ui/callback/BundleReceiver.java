/*
 * Callback interface for receiving a Bundle through onBundle.
 */
package ui.callback;

import android.os.Bundle;

public interface BundleReceiver
{
    void onBundle(Bundle bundle);
}
