// Stand-in (stubs/): the shrunk name of the HTTP/2 client transport; k = lock, n = streams by id, k() = active streams.
package d9;

import java.util.HashMap;
import java.util.Map;

public class m_2 {
    public final Object k = new Object();
    public final Map<Integer, k_2> n = new HashMap<>();

    public k_2[] k() {
        synchronized (k) {
            return n.values().toArray(new k_2[0]);
        }
    }
}
