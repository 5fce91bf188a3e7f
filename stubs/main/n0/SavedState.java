// Stand-in (stubs/): androidx.customview's AbsSavedState with its superState as a field, as the shrinker left it.
package n0;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public abstract class SavedState extends AbsSavedState {
    public final Parcelable superState;

    protected SavedState(Parcelable superState) {
        super(superState);
        this.superState = getSuperState();
    }

    protected SavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        this.superState = getSuperState();
    }
}
