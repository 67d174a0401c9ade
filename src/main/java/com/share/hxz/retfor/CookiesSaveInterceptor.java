package com.share.hxz.retfor;

import android.text.TextUtils;

import com.share.hxz.app.BaseApplication;
import com.share.hxz.data.PreferencesUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Keeps the cookies a server sets: the name=value parts of a reply's Set-Cookie headers are saved
 * in the preferences (per host), and sent back to that host in the Cookie header.
 */
public class CookiesSaveInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String key = "cookies_" + request.url().host();
        String saved = PreferencesUtils.getString(BaseApplication.getContxt(), key);
        if (!"null".equals(saved)) {
            request = request.newBuilder().header("Cookie", saved).build();
        }
        Response response = chain.proceed(request);
        List<String> cookies = new ArrayList<>();
        for (String setCookie : response.headers("Set-Cookie")) {
            cookies.add(setCookie.split(";", 2)[0].trim());
        }
        if (!cookies.isEmpty()) {
            PreferencesUtils.putString(BaseApplication.getContxt(), key, TextUtils.join("; ", cookies));
        }
        return response;
    }
}
