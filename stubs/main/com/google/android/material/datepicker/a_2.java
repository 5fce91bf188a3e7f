// Stand-in (stubs/): the shrunk name of material's CalendarConstraints.Builder: b = last day (UTC millis), e = validator,
// a() = build.
package com.google.android.material.datepicker;

import java.util.Calendar;

public final class a_2 {
    public long start;
    public long b;
    public h_2 e;

    public a_2() {
        Calendar first = e0_2.d();
        first.clear();
        first.set(1900, Calendar.JANUARY, 1);
        start = first.getTimeInMillis();
        Calendar last = e0_2.d();
        last.clear();
        last.set(2100, Calendar.DECEMBER, 31);
        b = last.getTimeInMillis();
    }

    public c_2 a() {
        return new c_2(u_2.d(start), u_2.d(b), e);
    }
}
