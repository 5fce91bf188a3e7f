/*
 * Holds twenty views as final fields assigned once from constructor arguments: two images, two
 * relative layouts, a plain View and fifteen TextViews. The superclass gets no binding component
 * and zero observed local fields, so nothing here updates views on its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GameStatsBaseBinding extends ViewDataBinding {

    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final RelativeLayout headerLayout;
    /**
     * Typed as plain View, so any view class can be passed in this slot.
     */
    public final View divider;
    public final RelativeLayout contentLayout;
    public final TextView labelText1;
    public final TextView labelText2;
    public final TextView labelText3;
    public final TextView labelText4;
    public final TextView labelText5;
    public final TextView labelText6;
    public final TextView labelText7;
    public final TextView labelText8;
    public final TextView labelText9;
    public final TextView labelText10;
    public final TextView labelText11;
    public final TextView labelText12;
    public final TextView labelText13;
    public final TextView labelText14;
    public final TextView labelText15;

    /**
     * The fifteen TextView parameters come last and bind by position to labelText1 through
     * labelText15; because they share one type, reordering them at the call site compiles silently
     * and mislabels the fields.
     */
    public GameStatsBaseBinding(View view, ImageView leftIcon, ImageView rightIcon,
                                RelativeLayout headerLayout, View divider, RelativeLayout contentLayout,
                                TextView labelText1, TextView labelText2, TextView labelText3,
                                TextView labelText4, TextView labelText5, TextView labelText6,
                                TextView labelText7, TextView labelText8, TextView labelText9,
                                TextView labelText10, TextView labelText11, TextView labelText12,
                                TextView labelText13, TextView labelText14, TextView labelText15) {
        // null is the absent binding component and 0 the count of observed local fields.
        super(null, view, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.headerLayout = headerLayout;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
        this.labelText7 = labelText7;
        this.labelText8 = labelText8;
        this.labelText9 = labelText9;
        this.labelText10 = labelText10;
        this.labelText11 = labelText11;
        this.labelText12 = labelText12;
        this.labelText13 = labelText13;
        this.labelText14 = labelText14;
        this.labelText15 = labelText15;
    }
}
