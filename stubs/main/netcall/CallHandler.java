// Stand-in (stubs/): the handler told how a network call ended.
package netcall;

public interface CallHandler {
    void onError(NetworkCall call, Throwable error);

    void onResult(NetworkCall call, ParsedResponse response);
}
