// Stand-in (stubs/): the shrunk name of the flow controller's write status; n = frames written.
package s1;

public class k_2 {
    public int n;

    public k_2(Object unused) {
    }
}
