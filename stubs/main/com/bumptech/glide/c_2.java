// Stand-in (stubs/): static helpers the shrinker merged under this name; t is AppCompatResources.getDrawable.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class c_2 {
    /** A no-argument Dagger factory (INSTANCE) the In-App Messaging component wraps; its value is not read. */
    public static final provider.Provider n = Object::new;

    private c_2() {
    }

    public static Drawable t(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
