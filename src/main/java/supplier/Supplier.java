package supplier;

/**
 * Supplies a value.
 */
public interface Supplier {

    /**
     * Returns the supplied value.
     */
    Object get();
}
