/*
 * On each get(), pulls a value from the wrapped source and wraps it in a new object chosen by
 * kind: ApplicationHolder for 0, ManagerCache otherwise.
 */
package app.provider;

import android.app.Application;
import com.bumptech.glide.l_2;
import inject.InstanceProvider;

public final class IndexedProvider implements InstanceProvider {

    public final InstanceProvider source;

    // Selects which object is built from the source's value
    public final int kind;

    public IndexedProvider(InstanceProvider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        InstanceProvider source = this.source;
        switch (kind) {
            case 0:
                return new ApplicationHolder(((Application) source.get()));
            default:
                // Every kind except 0 lands here, and a source value that is not an l_2 throws
                // ClassCastException.
                return new ManagerCache(((l_2) source.get()));
        }
    }
}
