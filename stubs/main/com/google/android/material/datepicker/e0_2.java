// Stand-in (stubs/): the shrunk name of material's UTC date helpers; d() = today's calendar in UTC.
package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

public final class e0_2 {
    private e0_2() {
    }

    public static Calendar d() {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    }

    /** a(millis) = the UTC midnight starting the day that holds millis. */
    public static long a(long millis) {
        Calendar calendar = d();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
