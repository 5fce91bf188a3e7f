/*
 * Refuses every touch event so the pager never starts a drag; pages move only when code calls
 * setCurrentItem.
 */
package com.w2p.ludo.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose pages change only through setCurrentItem: swipes are ignored.
 */
public class ViewPagerNonSwipeable extends ViewPager {

    public ViewPagerNonSwipeable(Context context) {
        super(context);
    }

    public ViewPagerNonSwipeable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Not intercepting leaves taps to the page's child views.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Not consuming the touch means no swipe ever starts here.
        return false;
    }
}
