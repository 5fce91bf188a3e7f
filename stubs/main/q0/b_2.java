// Stand-in (stubs/): kotlinx.coroutines' ArrayQueue (a = head, b = tail, c = the elements; size a power of two).
package q0;

public final class b_2 {
    public int a;
    public int b;
    public Object[] c;

    public b_2(int capacity) {
        this.c = new Object[capacity];
    }
}
