// Stand-in (stubs/): Glide's ModelLoaderFactory; build = make a loader from the registry.
package loader;

public interface DataLoaderFactory {
    DataLoader build(LoaderRegistry registry);
}
