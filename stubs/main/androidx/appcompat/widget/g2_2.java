// Stand-in (stubs/): the shrinker's merged DataSetObserver; kind 4 runs an androidx.lifecycle.k0_2 on each change.
package androidx.appcompat.widget;

import android.database.DataSetObserver;

import androidx.lifecycle.k0_2;

public final class g2_2 extends DataSetObserver {
    public final int kind;
    public final Object owner;

    public g2_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onChanged() {
        ((k0_2) owner).invoke();
    }
}
