// Stand-in (stubs/): a shrunk image loader (get, load); the loading is handed to Glide.
package imaging;

import android.net.Uri;

public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader get() {
        return INSTANCE;
    }

    public ImageRequest load(String uri) {
        return new ImageRequest(this, uri == null ? null : Uri.parse(uri));
    }

    public ImageRequest load(Uri uri) {
        return new ImageRequest(this, uri);
    }
}
