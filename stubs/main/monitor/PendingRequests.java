// Stand-in (stubs/): Glide's request tracker; resume restarts the requests held back while offline.
package monitor;

import java.util.ArrayList;
import java.util.List;

public class PendingRequests {
    public final List<Runnable> pending = new ArrayList<>();

    public void resume() {
        List<Runnable> requests = new ArrayList<>(pending);
        pending.clear();
        for (Runnable request : requests) {
            request.run();
        }
    }
}
