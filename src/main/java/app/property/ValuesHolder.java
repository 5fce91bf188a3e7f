/*
 * Abstract holder that keeps a float array, a property and an object array together, storing each
 * reference exactly as passed in.
 */
package app.property;

import android.util.Property;

import animation.AnimatedProperty;

public abstract class ValuesHolder {

    public final float[] values;
    public final Property property;
    public final Object[] objectValues;
    public ValuesHolder(float[] values, AnimatedProperty property, Object[] objectValues) {
        this.values = values;
        this.property = property;
        this.objectValues = objectValues;
    }
}
