// Stand-in (stubs/): Glide's MultiModelLoaderFactory (the loader for a model and data class).
package loader;

public interface MultiLoaderFactory {
    Loader create(Class modelClass, Class dataClass);
}
