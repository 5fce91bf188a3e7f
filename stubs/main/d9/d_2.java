// Stand-in (stubs/): the shrunk name of the HTTP/2 frame writer.
package d9;

public class d_2 extends f9.b_2 {
}
