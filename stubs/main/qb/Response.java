// Stand-in (stubs/): Retrofit's Response under the shrinker's name, with the two fields the app reads:
// the parsed body (null when the server answered an error status) and the raw OkHttp response.
package qb;

public final class Response<T> {
    public final T body;
    public final okhttp3.Response rawResponse;

    public Response(retrofit2.Response<T> response) {
        this.body = response.body();
        this.rawResponse = response.raw();
    }
}
