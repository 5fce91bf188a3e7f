// Stand-in (stubs/): Gson's @SerializedName under the shrinker's name. The app's models name their JSON keys
// with it; rb.a_2 (the Gson converter) reads it, so the keys it names are the ones sent and read.
package v7;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface c_2 {
    String value();
}
