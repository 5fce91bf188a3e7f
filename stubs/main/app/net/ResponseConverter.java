// Stand-in (stubs/): Retrofit's Converter under the name the shrinker gave it.
package app.net;

import retrofit2.Converter;

public interface ResponseConverter extends Converter<Object, Object> {
}
