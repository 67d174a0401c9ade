package com.share.hxz.retfor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Logs requests and replies, with their headers and text bodies, to the Android log; hands on to
 * OkHttp's HttpLoggingInterceptor.
 */
public class LoggingInterceptor implements Interceptor {

    public enum Level {
        BODY
    }

    private final HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> Log.d("LoggingInterceptor", message));

    public void setLevel(Level level) {
        logging.setLevel(HttpLoggingInterceptor.Level.valueOf(level.name()));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return logging.intercept(chain);
    }
}
