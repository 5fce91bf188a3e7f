/*
 * Binds a class to the shared j0_2.o function; every instance gets that same function, whatever
 * class is passed.
 */
package viewmodel;

import androidx.lifecycle.j0_2;

import cb.ExtrasFunction;

@SuppressWarnings({"unused", "UNCHECKED_CAST", "KotlinOperator", "RedundantVisibilityModifier"})
public final class ViewModelInitializer {

    public final Class clazz;
    public final ExtrasFunction initializer;

    public ViewModelInitializer(Class clazz) {
        j0_2 extrasFunction = j0_2.o;
        this.clazz = clazz;
        this.initializer = extrasFunction;
    }

}
