// Stand-in (stubs/): static helpers the shrinker merged under this name; k is ViewBindings.findChildViewById.
package com.bumptech.glide;

import android.view.View;
import android.view.ViewGroup;

public final class e_2 {
    /** The first view with the id among root's children (searched depth-first), or null. */
    public static View k(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i).findViewById(id);
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
