// Stand-in (stubs/): the shrunk name of material's date-format text watcher; m = its TextInputLayout, n = the date
// format, a() = the hook run after an invalid date.
package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

public abstract class e_2 {
    public final TextInputLayout m;
    public final DateFormat n;

    protected e_2(TextInputLayout m, DateFormat n) {
        this.m = m;
        this.n = n;
    }

    public abstract void a();
}
