/*
 * Turns the Moshi held by the given object into a Retrofit converter factory by building one
 * MoshiConverterFactory in the constructor and delegating both directions to it. This class adds
 * no conversion logic of its own.
 */
package serialization;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/** Retrofit's converter factory over the SDK's Moshi (converter-moshi's MoshiConverterFactory). */
public final class JsonConverter extends Converter.Factory {
    private final MoshiConverterFactory factory;

    public JsonConverter(Y4.H_2 moshi) {
        this.factory = MoshiConverterFactory.create(moshi.moshi);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Whatever the inner factory returns is passed back as is, so Retrofit sees this factory
        // exactly as it would the inner one when choosing among factories.
        return factory.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        return factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
