// Stand-in (stubs/): the PhonePe SDK's console logger under its shrunk name: k(level) says whether a level is
// logged, c/e/j/p/l log a web-console message at one level each. This stand-in logs nothing.
package androidx.fragment.app;

public class b0_2 {
    /** The shrinker gave this name to the pay screen's UPI-app selection callback too: owner is that screen. */
    public Object owner;

    public b0_2() {
    }

    public b0_2(Object owner) {
        this.owner = owner;
    }

    public boolean k(int level) {
        return false;
    }

    public void c(String message, int lineNumber, String sourceId) {
    }

    public void e(String message, int lineNumber, String sourceId) {
    }

    public void j(String message, int lineNumber, String sourceId) {
    }

    public void p(String message, int lineNumber, String sourceId) {
    }

    public void l(String message, int lineNumber, String sourceId) {
    }
}
