// Stand-in (stubs/): Glide's MultiModelLoaderFactory; get(model, data) = the loader for that pair.
package loader;

public interface LoaderRegistry {
    DataLoader get(Class<?> modelClass, Class<?> dataClass);
}
