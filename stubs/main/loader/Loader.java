// Stand-in (stubs/): Glide's ModelLoader role (type only).
package loader;

public interface Loader {
}
