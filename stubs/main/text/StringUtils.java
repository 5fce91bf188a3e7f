// Stand-in (stubs/): the shrinker's outlined string-concatenation helper (prefix followed by a number).
package text;

public final class StringUtils {
    private StringUtils() {
    }

    /** prefix followed by the decimal digits of value, e.g. pad("0", 5) is "05". */
    public static String pad(String prefix, long value) {
        return prefix + value;
    }
}
