// Stand-in (stubs/): the shrunk name of Kotlin's Intrinsics; m = checkNotNullParameter.
package y3;

public final class c_2 {
    private c_2() {
    }

    public static void m(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
