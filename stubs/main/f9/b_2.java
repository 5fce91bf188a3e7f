// Stand-in (stubs/): the shrunk name of a flushable frame sink.
package f9;

import java.io.IOException;

public class b_2 {
    public void flush() throws IOException {
    }
}
