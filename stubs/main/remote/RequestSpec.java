// Stand-in (stubs/): Retrofit's RequestBuilder as ParameterHandler fills it (the relative URL).
package remote;

public class RequestSpec {
    public String url;
}
