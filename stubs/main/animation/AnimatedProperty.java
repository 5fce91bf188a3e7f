// Stand-in (stubs/): a library's float-valued android.util.Property under the name the shrinker gave it.
package animation;

import android.util.Property;

public abstract class AnimatedProperty<T> extends Property<T, Float> {
    public AnimatedProperty(String name) {
        super(Float.class, name);
    }
}
