// Stand-in (stubs/): Glide's Util under a shrunk name; a is its hex-digit table.
package glideutil;

public final class Util {
    public static final char[] a = "0123456789abcdef".toCharArray();

    private Util() {
    }
}
