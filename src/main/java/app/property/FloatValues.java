/*
 * ValuesHolder whose object values are typed as Float, with all three arguments passed unchanged
 * to the base constructor.
 */
package app.property;

import animation.AnimatedProperty;

public final class FloatValues extends ValuesHolder {
    public FloatValues(float[] values, AnimatedProperty property, Float[] objectValues) {
        super(values, property, objectValues);
    }
}
