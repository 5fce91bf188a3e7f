// Stand-in (stubs/): Retrofit under the shrinker's name; b() is create() for the app's one API interface.
package qb;

import com.w2p.ludo.ApiInterface;

import retrofit2.Retrofit;

public final class c0_2 {
    public final Retrofit retrofit;

    public c0_2(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public Object b() {
        return retrofit.create(ApiInterface.class);
    }
}
