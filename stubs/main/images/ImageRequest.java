// Stand-in (stubs/): a shrunk image request (placeholder, transform = circle crop, into); the loading is handed to Glide.
package images;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class ImageRequest {
    public final ImageLoader loader;
    public final Uri uri;
    /** Shown until the image arrives, and kept when it does not. */
    public Drawable placeholder;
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

    /**
     * Shows the placeholder and loads http(s) images into the view. A callback that is an ImageCallback is told
     * whether the image was shown; any other callback is not called.
     */
    public void into(ImageView view, Object callback) {
        if (placeholder != null) {
            view.setImageDrawable(placeholder);
        }
        String scheme = uri == null ? null : uri.getScheme();
        if (scheme == null || !scheme.startsWith("http")) {
            if (callback instanceof ImageCallback) {
                ((ImageCallback) callback).onError(new IllegalArgumentException("not an http(s) image: " + uri));
            }
            return;
        }
        try {
            RequestBuilder<Drawable> request = Glide.with(view).load(uri).placeholder(placeholder);
            if (circle) {
                request = request.circleCrop();
            }
            if (callback instanceof ImageCallback) {
                request = request.listener(new Notifier((ImageCallback) callback));
            }
            request.into(view);
        } catch (RuntimeException e) {
            // No loader for this view (e.g. its activity is gone): the placeholder stays.
            if (callback instanceof ImageCallback) {
                ((ImageCallback) callback).onError(e);
            }
        }
    }

    /** Hands Glide's outcome to an ImageCallback. */
    private static final class Notifier implements com.bumptech.glide.request.RequestListener<Drawable> {
        private final ImageCallback callback;

        Notifier(ImageCallback callback) {
            this.callback = callback;
        }

        @Override
        public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model,
                com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
            callback.onError(e);
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target,
                com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
            callback.onSuccess();
            return false;
        }
    }
}
