// Stand-in (stubs/): material's MaterialCalendar under its shrunk name (m0 = current selector, V = setSelector).
package com.google.android.material.datepicker;

public class p {
    public int m0;

    public void V(int selector) {
        m0 = selector;
    }
}
