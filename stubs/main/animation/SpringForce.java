// Stand-in (stubs/): animation technique of the shrunk view-animation library under a second name (same kinds as res.SpringForce).
package animation;

public final class SpringForce {
    public final int kind;

    public SpringForce(int kind) {
        this.kind = kind;
    }
}
