// Stand-in (stubs/): Retrofit's Call under the shrinker's name, as the app's callbacks receive it; it wraps the real retrofit2.Call.
package qb;

public final class Call<T> {
    public final retrofit2.Call<T> call;

    public Call(retrofit2.Call<T> call) {
        this.call = call;
    }
}
