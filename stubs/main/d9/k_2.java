// Stand-in (stubs/): the shrunk name of an HTTP/2 stream; B = its outbound flow state.
package d9;

public class k_2 {
    public Object B;
}
