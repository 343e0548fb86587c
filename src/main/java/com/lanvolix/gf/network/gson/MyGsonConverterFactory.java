/*
 * Supplies Retrofit with Gson-based converters. Request bodies always use the adapter for their
 * declared type. A response whose service method carries ConverterType is parsed as a
 * ResponseDataT built from the annotation's five classes, and any other response uses the adapter
 * for its declared type. Both create methods end in the private constructor, so one Gson instance
 * serves every converter the factory hands out.
 */
package com.lanvolix.gf.network.gson;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson converter factory; responses whose method carries {@link ConverterType}
 * are parsed as {@link ResponseDataT} with the annotated type arguments.
 */
public class MyGsonConverterFactory extends Converter.Factory {
    /**
     * Create an instance using a default {@link Gson} instance for conversion.
     */
    public static MyGsonConverterFactory create() {
        // Delegates with a fresh default Gson, so no custom type adapters apply.
        return create(new Gson());
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static MyGsonConverterFactory create(Gson gson) {
        // Rejects null up front, so a missing Gson fails at setup rather than on the first
        // request.
        if (gson == null) throw new NullPointerException("gson == null");
        return new MyGsonConverterFactory(gson);
    }

    private final Gson gson;

    private MyGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new MyGsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = null;
        // Only the first ConverterType found is used, and its presence overrides the declared
        // return type entirely.
        for (Annotation annotation : annotations) {
            if (annotation instanceof ConverterType) {
                ConverterType converterType = (ConverterType) annotation;

                ParameterizedType paramTypeData = new ParameterizedType() {

                    @NonNull
                    @Override
                    public Type[] getActualTypeArguments() {
                        // The order must match ResponseDataT<T,U,V,W,X>: entity, map, qvo, vo,
                        // rows. Swapping qvo and vo would make Gson fill those fields with each
                        // other's classes.
                        Type[] types = {converterType.entity(), converterType.map(), converterType.qvo(), converterType.vo(), converterType.rows()};
                        return types;
                    }

                    @Override
                    public Type getOwnerType() {
                        // Null because ResponseDataT is a top-level class with no enclosing type.
                        return null;
                    }

                    @NonNull
                    @Override
                    public Type getRawType() {
                        return ResponseDataT.class;
                    }
                };
                adapter = gson.getAdapter(TypeToken.get(paramTypeData));
                return new MyGsonResponseBodyConverter<>(gson, adapter);
            }
        }
        // Without the annotation, for example on a method returning Observable<AccessTokenResp>,
        // Retrofit passes AccessTokenResp as the type and Gson parses the body into it directly.
        adapter = gson.getAdapter(TypeToken.get(type));
        return new MyGsonResponseBodyConverter<>(gson, adapter);
    }
}
