// Stand-in (stubs/): OkHttp's Headers.Builder (names at even indexes, values at odd ones).
package httpheaders;

import java.util.ArrayList;
import java.util.List;

public class HeaderBuilder {
    public final int kind;
    public final List namesAndValues = new ArrayList(20);

    public HeaderBuilder(int kind) {
        this.kind = kind;
    }
}
