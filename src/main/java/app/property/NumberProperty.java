/*
 * Android Property for numeric animation values, where each set call sends the boxed value to an
 * int or float setter chosen by the type code given at construction.
 */
package app.property;

import android.util.Property;

public abstract class NumberProperty extends Property {
    public final int type;

    public NumberProperty(String name, int type) {
        // Type 1 holds Integer values, every other type holds Float values.
        super(type != 1 ? Float.class : Integer.class, name);
        this.type = type;
    }
    public abstract void setIntValue(int v, Object object);
    public abstract void setFloatValue(Object object, float v);

    @Override
    public final void set(Object object, Object v) {
        // Type 0 unboxes v as Float and every other type unboxes it as Integer, so a null v throws
        // NullPointerException.
        switch (this.type) {
            case 0:
                setFloatValue(object, (Float) v);
                break;
            default:
                setIntValue((Integer) v, object);
        }
    }
}
