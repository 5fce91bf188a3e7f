// Stand-in (stubs/): a shrinker-merged function object; kind 4 is the one LudoUtils keeps as its buffer pool marker.
package functions;

public final class ModeFunction {
    public final int kind;

    public ModeFunction(int kind) {
        this.kind = kind;
    }
}
