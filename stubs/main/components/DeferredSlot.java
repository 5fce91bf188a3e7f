// Stand-in (stubs/): a deferred dependency slot: current is EMPTY until provided, pendingHandler waits for it.
package components;

import inject.ValueCallback;
import inject.ValueSource;

public class DeferredSlot {
    public static final ValueSource EMPTY = () -> null;
    public volatile ValueSource current = EMPTY;
    public ValueCallback pendingHandler;
}
