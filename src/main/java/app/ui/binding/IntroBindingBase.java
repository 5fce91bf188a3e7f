/*
 * Holds final references to the views of an intro screen (a dots indicator, a pager, a recycler
 * list, an image, a text view and the top, bottom, skip and next layouts) so that a subclass can
 * pass in views taken from the inflated layout and callers can read them directly. The class has
 * no binding logic beyond its constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class IntroBindingBase extends ViewDataBinding {
    public final DotsIndicator dotsIndicator;
    public final LinearLayout layoutTop;
    public final LinearLayout layoutBottom;
    public final ImageView imageView;
    public final RelativeLayout layoutSkip;
    public final RelativeLayout layoutNext;
    public final RecyclerView recyclerView;
    public final TextView textView;
    public final ViewPager viewPager;

    public IntroBindingBase(View view, DotsIndicator dotsIndicator, LinearLayout layoutTop, LinearLayout layoutBottom, ImageView imageView, RelativeLayout layoutSkip, RelativeLayout layoutNext, RecyclerView recyclerView, TextView textView, ViewPager viewPager) {
        // Passes no binding component and zero observable fields to the data binding base, with
        // the given view as the root.
        super(null, view, 0);
        this.dotsIndicator = dotsIndicator;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.imageView = imageView;
        this.layoutSkip = layoutSkip;
        this.layoutNext = layoutNext;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.viewPager = viewPager;
    }


}
