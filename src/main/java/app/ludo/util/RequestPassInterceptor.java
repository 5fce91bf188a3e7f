/*
 * Hands each request to the next link of the chain without touching headers or body, and returns
 * whatever Response or IOException that link produces.
 */
package app.ludo.util;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

// OkHttp interceptor, passes requests through unchanged.
public final class RequestPassInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        return chain.proceed(request);
    }
}
