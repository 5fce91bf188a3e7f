// Stand-in (stubs/): an abstract base the shrinker merged from several libraries: Retrofit's ParameterHandler (a),
// DotsIndicator's pager attacher (n = adapter of the pager, d = page source, D = adapter observer, attach),
// Material's MaterialResources.getColorStateList (o) and a font-loaded callback (C).
package com.google.gson.internal.bind;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.k0_2;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

import remote.RequestSpec;

public abstract class h_2 {
    public abstract void a(RequestSpec request, Object value);

    public abstract Object d(Object attachable, Object adapter);

    public abstract Object n(Object attachable);

    public abstract void D(Object attachable, Object adapter, k0_2 onChanged);

    /**
     * Lets the indicator follow the pager's pages. Throws IllegalStateException when the pager has no adapter yet.
     */
    public final void attach(BaseDotsIndicator indicator, Object attachable) {
        if (n(attachable) == null) {
            throw new IllegalStateException("Please set an adapter to the view pager before initializing the dots indicator");
        }
        indicator.setViewPager((ViewPager) attachable);
    }

    /** Called with a font once it has loaded; the base does nothing with it. */
    public void C(Typeface typeface) {
    }

    /** The color state list at index in attributes (a resource or a plain color), or null when it holds neither. */
    public static ColorStateList o(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList list = AppCompatResources.getColorStateList(context, resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return attributes.getColorStateList(index);
    }
}
