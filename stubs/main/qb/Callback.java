// Stand-in (stubs/): Retrofit's Callback under the shrinker's name. The app's callbacks implement the
// renamed methods; the default methods hand the real retrofit2 calls on to them, so retrofit2.Call.enqueue
// takes them.
package qb;

public interface Callback<T> extends retrofit2.Callback<T> {
    void onResponse(Call<T> call, Response<T> response);

    void onFailure(Call<T> call, Throwable t);

    @Override
    default void onResponse(retrofit2.Call<T> call, retrofit2.Response<T> response) {
        onResponse(new Call<>(call), new Response<>(response));
    }

    @Override
    default void onFailure(retrofit2.Call<T> call, Throwable t) {
        onFailure(new Call<>(call), t);
    }
}
