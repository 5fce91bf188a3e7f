// Stand-in (stubs/): Glide's RequestBuilder under its shrunk name; y = load, f = placeholder, w = into.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

public class k_2<T> extends RequestBuilder<T> {
    public k_2(Glide glide, l_2 requestManager, Class<T> transcodeClass, Context context) {
        super(glide, requestManager.manager, transcodeClass, context);
    }

    /** load(model). */
    @SuppressWarnings("unchecked")
    public k_2<T> y(Object model) {
        return (k_2<T>) load(model);
    }

    /** placeholder(resourceId). */
    @SuppressWarnings("unchecked")
    public k_2<T> f(int resourceId) {
        return (k_2<T>) placeholder(resourceId);
    }

    /** into(view). */
    public void w(ImageView view) {
        into(view);
    }
}
