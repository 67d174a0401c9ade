package com.share.hxz.retfor;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Converts request bodies to JSON with retrofit's GsonConverterFactory, and replies from JSON with
 * Gson. A reply whose "code" is not HttpErrorCode.SUCCESS_CODE (a refusal, or 4030 when the login
 * expired) is turned into a ResultException with the server's code and message, so the request
 * client's onError handles it and the screen's onFailure runs; a reply with code 1 is converted.
 */
public class CustomGsonConverterFactory extends Converter.Factory {

    private final Gson gson;

    private CustomGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static CustomGsonConverterFactory create() {
        return new CustomGsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    JsonElement json = JsonParser.parseString(value.string());
                    if (json.isJsonObject()) {
                        JsonObject object = json.getAsJsonObject();
                        JsonElement code = object.get("code");
                        if (code != null && code.isJsonPrimitive()
                                && !String.valueOf(HttpErrorCode.SUCCESS_CODE).equals(code.getAsString())) {
                            JsonElement msg = object.get("msg");
                            throw new ResultException(code.getAsInt(),
                                    msg != null && msg.isJsonPrimitive() ? msg.getAsString() : "");
                        }
                    }
                    return adapter.fromJsonTree(json);
                } finally {
                    value.close();
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return GsonConverterFactory.create(gson).requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
