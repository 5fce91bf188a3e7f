// Stand-in (stubs/): the shrunk name of a fragment special-effects operation: a = its final state, c = the fragment
// state it acts on (R = that fragment's state code), e = the cancellation signals still pending, b() = complete.
package androidx.fragment.app;

import java.util.HashSet;

public class i1_2 {
    public int a;
    public final Target c;
    public final HashSet<Object> e = new HashSet<>();
    public boolean completed;

    public i1_2(int finalState, Target target) {
        this.a = finalState;
        this.c = target;
    }

    public void b() {
        completed = true;
    }

    /** The fragment side of an operation; R is its state code. */
    public static class Target {
        public int R;
    }
}
