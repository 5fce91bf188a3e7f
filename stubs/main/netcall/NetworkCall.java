// Stand-in (stubs/): a network call that can read its own reply.
package netcall;

import java.io.IOException;

import okhttp3.Response;

public interface NetworkCall {
    ParsedResponse parseResponse(Response response) throws IOException;
}
