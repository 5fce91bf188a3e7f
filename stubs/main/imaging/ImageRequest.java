// Stand-in (stubs/): a shrunk image request (placeholderDrawable, transform = circle crop, into); the loading is handed to Glide.
package imaging;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class ImageRequest {
    public final ImageLoader loader;
    public final Uri uri;
    /** Shown until the image arrives, and kept when it does not. */
    public Drawable placeholderDrawable;
    public boolean circle;

    public ImageRequest(ImageLoader loader, Uri uri) {
        this.loader = loader;
        this.uri = uri;
    }

    /** Any transformation given here crops the image to a circle. */
    public ImageRequest transform(Object transformation) {
        circle = transformation != null;
        return this;
    }

    /** Shows the placeholder and loads http(s) images into the view; the callback is not called. */
    public void into(ImageView view, Object callback) {
        if (placeholderDrawable != null) {
            view.setImageDrawable(placeholderDrawable);
        }
        String scheme = uri == null ? null : uri.getScheme();
        if (scheme == null || !scheme.startsWith("http")) {
            return;
        }
        try {
            RequestBuilder<Drawable> request = Glide.with(view).load(uri).placeholder(placeholderDrawable);
            if (circle) {
                request = request.circleCrop();
            }
            request.into(view);
        } catch (RuntimeException e) {
            // No loader for this view (e.g. its activity is gone): the placeholder stays.
        }
    }
}
