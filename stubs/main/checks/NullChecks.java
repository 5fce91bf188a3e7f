// Stand-in (stubs/): Kotlin's null-check intrinsic under the shrinker's name.
package checks;

public final class NullChecks {
    /** Throws NullPointerException when value is null. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
