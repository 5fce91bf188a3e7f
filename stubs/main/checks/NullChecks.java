// Stand-in (stubs/): Kotlin's null-check intrinsic under the shrinker's name.
package checks;

public final class NullChecks {
    /** Throws NullPointerException when value is null. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** A parameter that must not be null: throws NullPointerException naming it. */
    public static void requireNonNullParam(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    /** A value that must not be null: throws NullPointerException with "expression must not be null". */
    public static void requireNotNullMessage(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** A late-initialised property read before it was set. */
    public static void throwUninitializedProperty(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }
}
