// Stand-in (stubs/): Material's RadialViewGroup under the name the shrinker gave it; m() lays the children out again.
package com.google.android.material.timepicker;

import android.content.Context;

public class e_2 extends RadialViewGroup {
    public e_2(Context context) {
        super(context);
    }

    public void m() {
        updateLayoutParams();
    }
}
