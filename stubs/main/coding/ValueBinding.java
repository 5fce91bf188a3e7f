// Stand-in (stubs/): Glide's ResourceEncoder under the name the shrinker gave it.
package coding;

import java.io.File;

public interface ValueBinding<T> {
    boolean encode(T resource, File file, Object options);
}
