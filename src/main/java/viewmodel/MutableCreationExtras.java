package viewmodel;

import ludo.util.LudoUtils;

/**
 * A [CreationExtras] implementation that doesn't use delegation and is mutable.
 */
public final class MutableCreationExtras extends CreationExtras {

    /**
     * Creates an empty [MutableCreationExtras].
     */
    public MutableCreationExtras() {
        this(EmptyCreationExtras.INSTANCE);
    }

    /**
     * Creates an instance of [MutableCreationExtras] from the passed [initialExtras].
     */
    public MutableCreationExtras(CreationExtras initialExtras) {
        super();
        LudoUtils.requireNonNullParam("initialExtras", initialExtras);
        this.map.putAll(initialExtras.map);
    }

    public final Object getValue(CreationExtrasKey key) {
        return this.map.get(key);
    }

    /**
     * Associates the [key] in this [MutableCreationExtras] with [t].
     */
    public final void putValue(CreationExtrasKey key, Object t) {
        this.map.put(key, t);
    }

}
