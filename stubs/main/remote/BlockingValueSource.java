// Stand-in (stubs/): a value read by blocking until it is there.
package remote;

public interface BlockingValueSource {
    Object getBlocking() throws Exception;
}
