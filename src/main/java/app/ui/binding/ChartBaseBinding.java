/*
 * Holds twelve views, including a bar chart view, as final fields assigned once from constructor
 * arguments; with no binding component and zero observed fields the superclass has nothing to
 * bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.boyzdroizy.simpleandroidbarchart.SimpleBarChart;

public abstract class ChartBaseBinding extends ViewDataBinding {

    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final RelativeLayout topPanel;
    public final RelativeLayout bottomPanel;
    public final SimpleBarChart chart;
    public final TextView titleText;
    /**
     * valueText1 to valueText4 take the four TextView arguments after titleText, in that order.
     */
    public final TextView valueText1;
    public final TextView valueText2;
    public final TextView valueText3;
    public final TextView valueText4;

    /**
     * Parameters bind by position and several share a type (two buttons, two images, two layouts
     * and five TextViews), so a swapped argument compiles but lands in the wrong field.
     */
    public ChartBaseBinding(View view, AppCompatButton primaryButton, AppCompatButton secondaryButton,
                            ImageView leftIcon, ImageView rightIcon, RelativeLayout topPanel,
                            RelativeLayout bottomPanel, SimpleBarChart chart, TextView titleText,
                            TextView valueText1, TextView valueText2, TextView valueText3,
                            TextView valueText4) {
        super(null, view, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.chart = chart;
        this.titleText = titleText;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
    }
}
