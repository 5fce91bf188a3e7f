// Stand-in (stubs/): Glide under its shrunk name; c(context) = getRetriever(context).
package com.bumptech.glide;

import android.content.Context;

import glidemanager.RequestManagerRetriever;

public final class b_2 {
    private b_2() {
    }

    /** The request-manager retriever of the Glide instance for this context. */
    public static RequestManagerRetriever c(Context context) {
        return new RequestManagerRetriever(Glide.get(context), Glide.get(context).getRequestManagerRetriever());
    }
}
