// Stand-in (stubs/): the shrunk name of material's CalendarConstraints: m = first month, n = last month, p = month to open on,
// validator = the days that may be picked.
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike material's CalendarConstraints, the constructor checks nothing, and the parcel holds bare
 * longs, with Long.MIN_VALUE marking an absent open month or validator.
 */
public final class c_2 implements Parcelable {
    public u_2 m;
    public u_2 n;
    public u_2 p;
    public h_2 validator;

    c_2(u_2 m, u_2 n, h_2 validator) {
        this.m = m;
        this.n = n;
        this.validator = validator;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(m.timeInMillis);
        dest.writeLong(n.timeInMillis);
        dest.writeLong(p == null ? Long.MIN_VALUE : p.timeInMillis);
        dest.writeLong(validator == null ? Long.MIN_VALUE : validator.point);
    }

    public static final Creator<c_2> CREATOR = new Creator<c_2>() {
        @Override
        public c_2 createFromParcel(Parcel source) {
            u_2 start = u_2.d(source.readLong());
            u_2 end = u_2.d(source.readLong());
            long openAt = source.readLong();
            long point = source.readLong();
            c_2 constraints = new c_2(start, end, point == Long.MIN_VALUE ? null : new h_2(point));
            constraints.p = openAt == Long.MIN_VALUE ? null : u_2.d(openAt);
            return constraints;
        }

        @Override
        public c_2[] newArray(int size) {
            return new c_2[size];
        }
    };
}
