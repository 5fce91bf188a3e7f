// Stand-in (stubs/): the shrunk name of material's Month (a calendar month in UTC); d(millis) = create, a(other) = compareTo.
package com.google.android.material.datepicker;

import java.util.Calendar;

public final class u_2 {
    /** UTC midnight of the month's first day. */
    public final long timeInMillis;

    public u_2(Calendar calendar) {
        Calendar first = e0_2.d();
        first.setTimeInMillis(calendar.getTimeInMillis());
        first.set(Calendar.DAY_OF_MONTH, 1);
        this.timeInMillis = e0_2.a(first.getTimeInMillis());
    }

    public static u_2 d(Long millis) {
        Calendar calendar = e0_2.d();
        calendar.setTimeInMillis(millis);
        return new u_2(calendar);
    }

    public int a(u_2 other) {
        return Long.compare(timeInMillis, other.timeInMillis);
    }
}
