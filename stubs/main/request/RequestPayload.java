// Stand-in (stubs/): a library request body (type only).
package request;

public interface RequestPayload {
}
