// Stand-in (stubs/): a shrunk image loader (get, load); the loading is handed to Glide.
package image;

import android.net.Uri;

public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public ImageRequest load(String uri) {
        return new ImageRequest(this, uri == null ? null : Uri.parse(uri));
    }

    public ImageRequest load(Uri uri) {
        return new ImageRequest(this, uri);
    }
}
