package observers;

import app.callbacks.CallbackDispatcher;

/** Another name for CallbackDispatcher: branch picks the handler, target is the screen. */
public class DataObserver extends CallbackDispatcher {
    public DataObserver(int branch, Object target) {
        super(branch, target);
    }
}
