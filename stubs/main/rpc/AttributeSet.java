// Stand-in (stubs/): gRPC's Attributes (EMPTY only).
package rpc;

public final class AttributeSet {
    public static final AttributeSet EMPTY = new AttributeSet();

    private AttributeSet() {
    }
}
