/*
 * Keeps one shared fallback LoadChain over Object types, plus a SmallMap and an AtomicReference
 * for each instance.
 */
package app.registry;

import collection.SmallMap;
import decode.DecodeStep;
import decode.LoadChain;
import helpers.SharedHelper;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class DefaultRegistry {

    public static final LoadChain defaults;

    public final SmallMap cache = new SmallMap();

    public final AtomicReference reference = new AtomicReference<>();

    static {
        // The single entry has Object types, an empty list and a fresh SharedHelper, and the chain
        // wraps it as its only element.
        final DecodeStep emptyEntry =
                new DecodeStep(Object.class, Object.class, Object.class,
                        Collections.emptyList(), new SharedHelper(), null);
        defaults =
                new LoadChain(
                        Object.class,
                        Object.class,
                        Object.class,
                        Collections.singletonList(emptyEntry),
                        null);
    }

}
