// Stand-in (stubs/): a Kotlin () -> Unit lambda the shrinker renamed; invoke() runs the action.
package androidx.lifecycle;

public final class k0_2 {
    public final Runnable action;

    public k0_2(Runnable action) {
        this.action = action;
    }

    public void invoke() {
        action.run();
    }
}
