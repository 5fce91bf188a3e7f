// Stand-in (stubs/): the shrunk name of androidx.core.util.Pair: a = first, b = second.
package g0;

public class c_2 {
    public final Object a;
    public final Object b;

    public c_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
