// Stand-in (stubs/): the data-transport implementation, holding its send context.
package transport.runtime;

public class DefaultTransport {
    public final SendContext sendContext;

    public DefaultTransport(SendContext sendContext) {
        this.sendContext = sendContext;
    }
}
