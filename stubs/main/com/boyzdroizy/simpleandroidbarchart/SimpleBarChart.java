// Stand-in (stubs/): the SimpleAndroidBarChart view (not served on Maven Central); a plain view.
package com.boyzdroizy.simpleandroidbarchart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Plain view in place of the bar chart; the app only places it in the wallet layout. */
public class SimpleBarChart extends View {

    public SimpleBarChart(Context context) {
        super(context);
    }

    public SimpleBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
