// Stand-in (stubs/): Retrofit.Builder under the shrinker's name: a(url) sets the base URL, field b is the
// OkHttp client, d the converter factories, b() builds.
package qb;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class b0_2 {
    public String baseUrl;
    public OkHttpClient b;
    public final List<Converter.Factory> d = new ArrayList<>();

    public void a(String url) {
        this.baseUrl = url;
    }

    public c0_2 b() {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl).client(b);
        // Callbacks run on the main thread, as Retrofit does on a device (off a device it would call them on
        // OkHttp's thread, where the app's callbacks can't touch views).
        builder.callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post);
        for (Converter.Factory factory : d) {
            builder.addConverterFactory(factory);
        }
        return new c0_2(builder.build());
    }
}
