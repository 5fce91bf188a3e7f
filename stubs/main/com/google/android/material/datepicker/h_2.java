// Stand-in (stubs/): the shrunk name of material's date validator that allows the days up to a point (UTC millis).
package com.google.android.material.datepicker;

public final class h_2 {
    public final long point;

    public h_2(long point) {
        this.point = point;
    }
}
