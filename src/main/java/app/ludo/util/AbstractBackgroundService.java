/*
 * Gives IntentService subclasses a no-argument constructor that passes a null worker-thread name
 * to the superclass.
 */
package app.ludo.util;

import android.app.IntentService;

public abstract class AbstractBackgroundService extends IntentService {
    protected AbstractBackgroundService() {
        super((String) null);
    }
}
