// Stand-in (stubs/): animation technique of the shrunk view-animation library (same kinds as effects.AnimationType).
package res;

public final class SpringForce {
    public final int kind;

    public SpringForce(int kind) {
        this.kind = kind;
    }
}
