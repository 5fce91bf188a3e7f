// Stand-in (stubs/): Glide's UriLoader.LocalUriFetcherFactory under the name the shrinker gave it.
package loader;

import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

public interface UriFetcherFactory {
    e_2 buildFetcher(Uri uri);
}
