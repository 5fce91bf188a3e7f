// Stand-in (stubs/): Glide's ModelLoaderFactory under the name the shrinker gave it.
package coding;

public interface BindingFactory {
    Object build(Object multiFactory);
}
