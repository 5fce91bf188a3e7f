// Stand-in (stubs/): fragment's strict-mode Violation (not in the fragment version on the class path).
package androidx.fragment.app.strictmode;

public class Violation extends RuntimeException {
    public Violation(String message) {
        super(message);
    }
}
