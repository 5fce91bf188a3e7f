// Stand-in (stubs/): the shrunk name of material's RangeDateSelector: n = start, o = end (UTC millis, null = not picked),
// c() = the picked days.
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Keeps only the start and end days and parcels them; unlike material's RangeDateSelector it has
 * no input fields or selection logic.
 */
public final class c0_2 implements Parcelable {
    public Long n;
    public Long o;

    public Collection<Long> c() {
        ArrayList<Long> days = new ArrayList<>();
        if (n != null) {
            days.add(n);
        }
        if (o != null) {
            days.add(o);
        }
        return days;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(n);
        dest.writeValue(o);
    }

    public static final Creator<c0_2> CREATOR = new Creator<c0_2>() {
        @Override
        public c0_2 createFromParcel(Parcel source) {
            c0_2 selector = new c0_2();
            selector.n = (Long) source.readValue(Long.class.getClassLoader());
            selector.o = (Long) source.readValue(Long.class.getClassLoader());
            return selector;
        }

        @Override
        public c0_2[] newArray(int size) {
            return new c0_2[size];
        }
    };
}
