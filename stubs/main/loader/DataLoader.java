// Stand-in (stubs/): Glide's ModelLoader.
package loader;

public interface DataLoader {
}
