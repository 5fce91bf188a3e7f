// Stand-in (stubs/): Glide's ModelCache (a bounded LRU map of models).
package cache;

import androidx.collection.LruCache;

import utils.StringUtils;

public class LoaderCache extends LruCache<Object, Object> {
    public final int kind;
    public final Object owner;

    public LoaderCache(int kind, Object owner) {
        super(250);
        this.kind = kind;
        this.owner = owner;
    }

    public LoaderCache(StringUtils unused) {
        this(0, null);
    }
}
