// Stand-in (stubs/): Glide's media-store Uri loader, built from a file loader and a Uri loader.
package media;

import android.content.Context;

import loader.DataLoader;

public class MediaUriLoader implements DataLoader {
    public final Context context;
    public final DataLoader fileLoader;
    public final DataLoader uriLoader;
    public final Class<?> dataClass;

    public MediaUriLoader(Context context, DataLoader fileLoader, DataLoader uriLoader, Class<?> dataClass) {
        this.context = context;
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.dataClass = dataClass;
    }
}
