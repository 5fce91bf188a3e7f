// Stand-in (stubs/): Glide's UriLoader (local Uris through the given fetcher factory).
package loader;

public class UriLoader implements Loader {
    public final UriFetcherFactory factory;

    public UriLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }
}
