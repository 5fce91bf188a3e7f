// Stand-in (stubs/): Glide's RequestManager under its shrunk name; m = glide, n = context, m(model) = load(model).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class l_2 {
    public final Glide m;
    public final Context n;
    /** The real request manager the requests are made on. */
    public final RequestManager manager;

    public l_2(Glide glide, Context context, RequestManager manager) {
        this.m = glide;
        this.n = context;
        this.manager = manager;
    }

    /** load(model) as a Drawable request. */
    public k_2<Drawable> m(Object model) {
        return new k_2<Drawable>(m, this, Drawable.class, n).y(model);
    }
}
