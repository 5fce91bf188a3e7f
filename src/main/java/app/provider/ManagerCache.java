/*
 * Pairs one l_2 instance with its own HashMap, which starts empty for each new instance.
 */
package app.provider;

import com.bumptech.glide.l_2;
import java.util.HashMap;

public final class ManagerCache {

    public final l_2 requestManager;

    public final HashMap cache = new HashMap();

    public ManagerCache(l_2 requestManager) {
        this.requestManager = requestManager;
    }
}
