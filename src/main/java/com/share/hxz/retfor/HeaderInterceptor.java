package com.share.hxz.retfor;

import com.share.hxz.app.BaseApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the stored login token in the "token" header. Requests go out without it while no token
 * is stored.
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = BaseApplication.GetToken(BaseApplication.getContxt());
        if (token != null && !"".equals(token)) {
            request = request.newBuilder().header("token", token).build();
        }
        return chain.proceed(request);
    }
}
