// Stand-in (stubs/): Kotlin Intrinsics-style helpers the shrinker merged under this name.
package helpers;

public final class StringUtils {
    private StringUtils() {
    }

    /** The shrinker turns a null enum into 0: throws NullPointerException naming the parameter then. */
    public static void checkNotNull(String name, int value) {
        if (value == 0) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    /** The enum's name; the shrinker kept only its ordinal, so that is what is given. */
    public static String nameOf(int value) {
        return String.valueOf(value);
    }

    public static String concat(String text, long value) {
        return text + value;
    }
}
