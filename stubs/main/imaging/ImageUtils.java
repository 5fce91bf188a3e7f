// Stand-in (stubs/): an image loader's utilities; sharedBuilder is its reused log builder.
package imaging;

public final class ImageUtils {
    public static final StringBuilder sharedBuilder = new StringBuilder();

    private ImageUtils() {
    }
}
