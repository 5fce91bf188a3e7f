// Stand-in (stubs/): a Glide model loader that keeps its models in a LoaderCache.
package loader;

import cache.LoaderCache;

public class CachedLoader implements Loader {
    public final int kind;
    public final LoaderCache cache;

    public CachedLoader(int kind, LoaderCache cache) {
        this.kind = kind;
        this.cache = cache;
    }
}
