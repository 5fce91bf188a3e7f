package observers;

import app.callbacks.CallbackDispatcher;

/** The splash screen's name for CallbackDispatcher: branch picks the handler, target is the screen. */
public class ActivityObserver extends CallbackDispatcher {
    public ActivityObserver(int branch, Object target) {
        super(branch, target);
    }
}
