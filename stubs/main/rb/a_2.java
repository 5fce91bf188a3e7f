// Stand-in (stubs/): GsonConverterFactory under the shrinker's name. It hands on to the real one, with the
// given Gson taught to read the JSON key names that the models give with v7.c_2, json.JsonName or json.FieldAlias
// (each the renamed @SerializedName).
package rb;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import json.FieldAlias;
import json.JsonName;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import v7.c_2;

public final class a_2 extends Converter.Factory {
    public final GsonConverterFactory factory;

    public a_2(Gson gson) {
        this.factory = GsonConverterFactory.create(gson.newBuilder().setFieldNamingStrategy(field -> {
            c_2 name = field.getAnnotation(c_2.class);
            JsonName otherName = field.getAnnotation(JsonName.class);
            FieldAlias alias = field.getAnnotation(FieldAlias.class);
            return name != null ? name.value() : otherName != null ? otherName.value()
                    : alias != null ? alias.value() : field.getName();
        }).create());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return factory.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        return factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
