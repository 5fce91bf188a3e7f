package observers;

import app.callbacks.CallbackDispatcher;

/** Another name for CallbackDispatcher: branch picks the handler, target is the screen. */
public class ResultObserver extends CallbackDispatcher {
    public ResultObserver(int branch, Object target) {
        super(branch, target);
    }
}
