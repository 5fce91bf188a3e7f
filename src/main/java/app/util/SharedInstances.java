/*
 * Holds a single NestedBitSet from the no-argument constructor and a single SharedHelper, both
 * built when the class loads.
 */
package app.util;

import shared.SharedHelper;

public final class SharedInstances {
    public static final NestedBitSet emptyBits;
    public static final SharedHelper helper;

    static {
        emptyBits = new NestedBitSet();
        helper = new SharedHelper();
    }
}
