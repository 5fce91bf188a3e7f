// Stand-in (stubs/): androidx lifecycle's CreationExtras (a map of extras keyed by CreationExtrasKey).
package viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CreationExtras {
    public final Map<CreationExtrasKey, Object> map = new LinkedHashMap<>();
}
