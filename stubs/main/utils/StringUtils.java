// Stand-in (stubs/): a shrinker-merged helper the Glide pieces take as a marker argument (type only).
package utils;

public final class StringUtils {
    private StringUtils() {
    }
}
