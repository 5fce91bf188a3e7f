// Stand-in (stubs/): Glide's StreamLocalUriFetcher (reads a content Uri as an InputStream) under the name the shrinker
// gave it; kind picks nothing else here.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.InputStream;

public class a_2 extends StreamLocalUriFetcher implements e_2<InputStream> {
    public final int kind;

    public a_2(ContentResolver resolver, Uri uri, int kind) {
        super(resolver, uri);
        this.kind = kind;
    }
}
