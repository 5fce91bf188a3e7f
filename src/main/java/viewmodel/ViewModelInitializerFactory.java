/*
 * Creates a view model by finding the initializers whose class equals the requested class and
 * invoking their function with the extras.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.r0_2;

import ludo.util.LudoUtils;

/*
 * Factory that builds view models from a set of [ViewModelInitializer]s, each bound to one class.
 */
@SuppressWarnings({"unused", "UNCHECKED_CAST", "KotlinOperator", "RedundantVisibilityModifier"})
public final class ViewModelInitializerFactory implements r0_2 {

    public final ViewModelInitializer[] initializers;

    public ViewModelInitializerFactory(ViewModelInitializer... initializers) {
        LudoUtils.requireNonNullParam("initializers", initializers);
        this.initializers = initializers;
    }

    @Override
    public final ViewModel x(Class modelClass, MutableCreationExtras extras) {
        ViewModel viewModel = null;

        // There is no break, so when several initializers match, the last one decides: a later
        // match returning a non-ViewModel resets the result to null.
        for (ViewModelInitializer initializer : this.initializers) {
            if (LudoUtils.equalsNullSafe(initializer.clazz, modelClass)) {
                Object result = initializer.initializer.invoke(extras);
                if (result instanceof ViewModel) {
                    viewModel = (ViewModel) result;
                } else {
                    viewModel = null;
                }
            }
        }

        if (viewModel != null) {
            return viewModel;
        }

        // Reached when nothing matches, or when the last match returned null or a non-ViewModel.
        throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
    }
}
