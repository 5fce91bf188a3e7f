// Stand-in (stubs/): the default initializer lambda of androidx lifecycle's ViewModelInitializer; it makes no view model.
package androidx.lifecycle;

import cb.ExtrasFunction;

public final class j0_2 implements ExtrasFunction {
    public static final j0_2 o = new j0_2();

    @Override
    public Object invoke(Object extras) {
        return null;
    }
}
