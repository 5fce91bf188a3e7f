/*
 * Pairs a class with its ValueBinding, both fixed at construction.
 */
package app.registry;

import coding.ValueBinding;

public final class TypePair {

    public final Class type;
    public final ValueBinding binding;

    public TypePair(Class type, ValueBinding binding) {
        this.type = type;
        this.binding = binding;
    }
}
