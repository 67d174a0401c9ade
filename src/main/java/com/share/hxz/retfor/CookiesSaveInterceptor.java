package com.share.hxz.retfor;

import android.text.TextUtils;

import com.share.hxz.app.BaseApplication;
import com.share.hxz.data.PreferencesUtils;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Keeps the cookies a server sets: the Set-Cookie values of each reply are saved in the
 * preferences (per host), and sent back to that host in the Cookie header.
 */
public class CookiesSaveInterceptor implements Interceptor {

    private static final String KEY_PREFIX = "cookies_";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String key = KEY_PREFIX + request.url().host();
        String saved = PreferencesUtils.getString(BaseApplication.getContxt(), key);
        if (!"null".equals(saved) && !TextUtils.isEmpty(saved)) {
            request = request.newBuilder().header("Cookie", saved).build();
        }
        Response response = chain.proceed(request);
        List<String> setCookies = response.headers("Set-Cookie");
        if (!setCookies.isEmpty()) {
            Map<String, String> cookies = parse(PreferencesUtils.getString(BaseApplication.getContxt(), key));
            for (String setCookie : setCookies) {
                // Only name=value is kept; the attributes after the first ';' are not sent back.
                String pair = setCookie.split(";", 2)[0].trim();
                int eq = pair.indexOf('=');
                if (eq <= 0) {
                    continue;
                }
                String name = pair.substring(0, eq).trim();
                String value = pair.substring(eq + 1).trim();
                if (value.isEmpty()) {
                    cookies.remove(name);
                } else {
                    cookies.put(name, value);
                }
            }
            StringBuilder header = new StringBuilder();
            for (Map.Entry<String, String> cookie : cookies.entrySet()) {
                if (header.length() > 0) {
                    header.append("; ");
                }
                header.append(cookie.getKey()).append('=').append(cookie.getValue());
            }
            PreferencesUtils.putString(BaseApplication.getContxt(), key, header.length() > 0 ? header.toString() : null);
        }
        return response;
    }

    private static Map<String, String> parse(String saved) {
        Map<String, String> cookies = new LinkedHashMap<>();
        if ("null".equals(saved) || TextUtils.isEmpty(saved)) {
            return cookies;
        }
        for (String pair : saved.split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                cookies.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
        return cookies;
    }
}
