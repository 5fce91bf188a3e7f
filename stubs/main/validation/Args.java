// Stand-in (stubs/): argument checks.
package validation;

public final class Args {
    private Args() {
    }

    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return value;
    }
}
