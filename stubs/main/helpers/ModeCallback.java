// Stand-in (stubs/): Glide's FactoryPools.Resetter role (a shrinker-merged callback, picked by kind); resets nothing.
package helpers;

public final class ModeCallback {
    public final int kind;

    public ModeCallback(int kind) {
        this.kind = kind;
    }

    /** Called on an object going back to its pool. */
    public void reset(Object object) {
    }
}
