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

    /** The PhonePe SDK's console logger; none is set, so nothing is logged through it. */
    public static androidx.fragment.app.b0_2 m;

    /** The whole file at path, as bytes (kotlin.io's readBytes). */
    public static byte[] e(String path) throws java.io.IOException {
        return java.nio.file.Files.readAllBytes(new java.io.File(path).toPath());
    }

    /** Debug log. */
    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    /** Verbose SDK log. */
    public static void s(String tag, String message) {
        android.util.Log.v(tag, message);
    }

    /** Error log with its throwable. */
    public static void t(String tag, String message, Throwable t) {
        android.util.Log.e(tag, message, t);
    }

    /** Error log. */
    public static void f(String tag, String message) {
        android.util.Log.e(tag, message);
    }

    /** Info log. */
    public static void u(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
