// Stand-in (stubs/): OkHttp's HttpUrl role (the URL a request goes to).
package http;

public class RequestUrl {
    public final String url;

    public RequestUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
