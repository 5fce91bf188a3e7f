// Stand-in (stubs/): a library request (a name and its payload).
package request;

public class NamedRequest {
    public final String name;
    public final RequestPayload payload;

    public NamedRequest(String name, RequestPayload payload) {
        this.name = name;
        this.payload = payload;
    }
}
