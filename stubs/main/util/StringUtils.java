// Stand-in (stubs/): the shrinker's outlined float helper that Material's lerp calls.
package util;

public final class StringUtils {
    private StringUtils() {
    }

    /** (a - b) * fraction + c; with b == c that is the linear step from c towards a. */
    public static float interpolate(float a, float b, float fraction, float c) {
        return (a - b) * fraction + c;
    }
}
