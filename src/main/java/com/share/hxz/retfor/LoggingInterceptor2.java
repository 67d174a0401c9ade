/*
 * Writes two debug log lines around each call: the method and URL before it is sent, then the
 * status code, URL and elapsed milliseconds once the reply comes back.
 */
package com.share.hxz.retfor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request's method and URL, and the reply's code with the time it took.
 */
public class LoggingInterceptor2 implements Interceptor {

    private static final String TAG = "LoggingInterceptor2";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d(TAG, "请求: " + request.method() + " " + request.url());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // The nanosecond difference is divided down and truncated to whole milliseconds, e.g.
        // 2,750,000 ns logs as 2ms.
        long tookMs = (System.nanoTime() - start) / 1000000L;
        Log.d(TAG, "响应: " + response.code() + " " + request.url() + " (" + tookMs + "ms)");
        return response;
    }
}
