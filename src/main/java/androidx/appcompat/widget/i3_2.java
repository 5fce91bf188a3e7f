/*
 * Rebuilds ButtonSavedState objects from a Parcel. The overload taking a loader passes that class
 * loader on, the plain overload passes null, and newArray returns a ButtonSavedState array of the
 * requested size.
 */
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import button.ButtonSavedState;

/**
 * The shrinker's merged Parcelable creator: kind picks the saved-state class it reads (9 = ButtonSavedState).
 */
public final class i3_2 implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public i3_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return new ButtonSavedState(source, loader);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return new ButtonSavedState(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new ButtonSavedState[size];
    }
}
