/*
 * Builds one HTTP client stack on first use and caches it in the static retrofit field. Every call
 * then returns an ApiInterface from it.
 */
package app.ludo.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.w2p.ludo.ApiInterface;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

// Lazily builds the shared API client.
public abstract class ApiClientFactory {
    public static qb.c0_2 retrofit;

    public static ApiInterface getApiService() {
        Gson gson = new GsonBuilder().setLenient().create();

        // The stack is built only while retrofit is null. It is an OkHttpClient with 80-second
        // connect, write and read timeouts and a PassThroughInterceptor, plus a base URL read from
        // the ludo.server.url system property with a built-in fallback, and a converter made from
        // the lenient Gson. Later calls reuse it, so changing that property afterwards has no
        // effect.
        if (retrofit == null) {
            OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
            okBuilder.connectTimeout(80L, TimeUnit.SECONDS);
            okBuilder.writeTimeout(80L, TimeUnit.SECONDS);
            okBuilder.readTimeout(80L, TimeUnit.SECONDS);
            okBuilder.addInterceptor(new PassThroughInterceptor());
            OkHttpClient client = okBuilder.build();

            qb.b0_2 builder = new qb.b0_2();
            builder.a(System.getProperty("ludo.server.url", "https://api.gameserver.example"));
            if (client == null) {
                throw new NullPointerException("client == null");
            }
            builder.b = client;
            if (gson == null) {
                throw new NullPointerException("gson == null");
            }
            rb.a_2 converterFactory = new rb.a_2(gson);
            builder.d.add(converterFactory);

            retrofit = builder.b();
        }

        return (ApiInterface) retrofit.b();
    }
}
