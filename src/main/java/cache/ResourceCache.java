/*
 * Pairs a Storage with an initially empty HashMap; the Context argument is not stored.
 */
package cache;

import android.content.Context;

import java.util.HashMap;

import l7.Storage;

public final class ResourceCache {

    public final Storage storage;
    public final HashMap entries;

    public ResourceCache(Context context, Storage storage) {
        this.entries = new HashMap();
        this.storage = storage;
    }
}
