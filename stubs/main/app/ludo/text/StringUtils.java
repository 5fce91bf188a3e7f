// Stand-in (stubs/): the shrinker's outlined string-concatenation helper.
package app.ludo.text;

public final class StringUtils {
    private StringUtils() {
    }

    /** The builder's text followed by a and b. */
    public static String concat(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
