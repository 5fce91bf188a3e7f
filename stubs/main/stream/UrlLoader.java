// Stand-in (stubs/): Glide's HttpGlideUrlLoader (URLs, with a model cache).
package stream;

import cache.LoaderCache;
import loader.Loader;

public class UrlLoader implements Loader {
    public final LoaderCache cache;

    public UrlLoader(LoaderCache cache) {
        this.cache = cache;
    }
}
