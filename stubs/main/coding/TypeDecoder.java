// Stand-in (stubs/): Glide's Encoder (writes data to a file) under the name the shrinker gave it.
package coding;

import java.io.File;

public interface TypeDecoder<T> {
    boolean encode(T data, File file, Object options);
}
