/*
 * Groups a model class, a data class and the BindingFactory for that pair, all fixed at
 * construction.
 */
package app.registry;

import coding.BindingFactory;

public final class TypedBinding {

    public final Class modelType;

    public final Class dataType;

    public final BindingFactory factory;

    public TypedBinding(Class modelType, Class dataType, BindingFactory factory) {
        this.modelType = modelType;
        this.dataType = dataType;
        this.factory = factory;
    }
}
