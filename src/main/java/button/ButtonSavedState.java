/*
 * Saves a button's checked flag alongside its parent saved state, written as int 1 for true and 0
 * for false.
 */
package button;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.i3_2;

import n0.SavedState;

public final class ButtonSavedState extends SavedState {

    public static final Parcelable.Creator<ButtonSavedState> CREATOR = new i3_2(9);

    public boolean checked;

    public ButtonSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    public ButtonSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        if (loader == null) {
            ButtonSavedState.class.getClassLoader();
        }
        // Any stored value other than 1 reads as false. The flag is written after superState in
        // writeToParcel, so keep reading and writing in that order.
        checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.superState, flags);
        parcel.writeInt(checked ? 1 : 0);
    }
}
