// Stand-in (stubs/): Glide's ModelLoaderFactory under the name the shrinker gave it.
package loader;

public interface LoaderFactory {
    Loader build(MultiLoaderFactory factory);
}
