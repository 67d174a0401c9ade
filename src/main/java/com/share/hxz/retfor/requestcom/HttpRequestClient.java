/*
 * Builds Retrofit service proxies for HttpRequestUtils against the primary host and runs their
 * Observables, turning results and errors into HttpListener callbacks. Each getHttpRequestUtils()
 * call builds a fresh OkHttpClient and Retrofit, so the stored token is read again at that moment.
 * toSubscribe runs the request on the io scheduler and delivers results on the Android main
 * thread. On failure it maps the exception to a message, posts every error except the login prompt
 * to the client-log endpoint through postParamete, shows a toast and may clear the stored token.
 * The retrofit field is written by getRetrofit() and read again inside the subscriber.
 */
package com.share.hxz.retfor.requestcom;

import android.net.ParseException;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.share.hxz.app.BaseApplication;
import com.share.hxz.data.PreferencesUtils;
import com.share.hxz.retfor.CookiesSaveInterceptor;
import com.share.hxz.retfor.CustomGsonConverterFactory;
import com.share.hxz.retfor.DataRequestType;
import com.share.hxz.retfor.HeaderInterceptor;
import com.share.hxz.retfor.HttpListener;
import com.share.hxz.retfor.LoggingInterceptor;
import com.share.hxz.retfor.LoggingInterceptor2;
import com.share.hxz.retfor.ResultException;
import com.share.hxz.utils.windows.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import static com.share.hxz.retfor.HttpErrorCode.TOKEN_INVALID;

/**
 * @Description: 请求客户端
 */

public class HttpRequestClient {


    /**
     * Fixed once at class load from HttpRequestUtils.HOST, so a later change to the hxz.host
     * system property does not reach this client.
     */
    private static final String BASE_URL = HttpRequestUtils.HOST;

    private static HttpRequestClient instance;

    private Retrofit retrofit;
    private HttpRequestUtils httpRequestUtils;    // 接口

    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists, and
     * the inner test stops two threads that both saw null from each creating one.
     */
    public static HttpRequestClient getInstance() {
        if (instance == null) {
            synchronized (HttpRequestClient.class) {
                if (instance == null) {
                    instance = new HttpRequestClient();
                }
            }
        }
        return instance;
    }

    public HttpRequestUtils getHttpRequestUtils() {

        // Replaced on every call instead of being cached, so each proxy carries a client built
        // with the token stored at call time.
        if (httpRequestUtils != null) {
            httpRequestUtils = null;
        }
        httpRequestUtils = getRetrofit().create(HttpRequestUtils.class);
        return httpRequestUtils;
    }

    /**
     * Builds a new Retrofit on every call and stores it in the shared field; responses go through
     * CustomGsonConverterFactory.
     */
    private Retrofit getRetrofit() {
        if (retrofit != null) {
            retrofit = null;
        }
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(CustomGsonConverterFactory.create())
                .client(getOkHttpClient())
                .build();
        return retrofit;
    }


    /**
     * Proxy for a base URL chosen by the caller; its Retrofit stays local and is not stored in the
     * retrofit field.
     */
    public HttpRequestUtils getHttpRequestUtils(String baseurl) {
        HttpRequestUtils httpRequestUtils = getRetrofit(baseurl).create(HttpRequestUtils.class);
        return httpRequestUtils;
    }
    /**
     * Unlike getRetrofit(), this converts with the stock GsonConverterFactory, so its responses do
     * not pass through CustomGsonConverterFactory. Retrofit's baseUrl rejects a URL whose path
     * does not end in '/'.
     */
    public Retrofit getRetrofit(String baseurl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseurl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(getOkHttpClient())
                .build();
        return retrofit;
    }

    /**
     * Reads the token through BaseApplication.GetToken on each call; a null, empty or literal
     * "null" token takes the first branch. Both branches build the same client: 10 000 ms connect,
     * read and write timeouts, no retry on connection failure, and HeaderInterceptor,
     * LoggingInterceptor2, CookiesSaveInterceptor and the body-level logger in that order.
     */
    private OkHttpClient getOkHttpClient() {
        LoggingInterceptor logging = new LoggingInterceptor();
// set your desired log level
        logging.setLevel(LoggingInterceptor.Level.BODY);
        String mytoken = BaseApplication.GetToken(BaseApplication.getInstance().getContxt());
        System.out.println("line  00000000000000000token>>>>>>");
        if (mytoken == null || "null".equals(mytoken) || "".equals(mytoken)) {
            System.out.println("line  2222222222222不加头部");
            // Application interceptors run in the order they are added, so the body logger, added
            // last, sees the request as the three before it left it.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(10 * 1000, TimeUnit.MILLISECONDS)//连接超时
                    .readTimeout(10 * 1000, TimeUnit.MILLISECONDS)//读取超时
                    .writeTimeout(10 * 1000, TimeUnit.MILLISECONDS)//写入超时
                    .retryOnConnectionFailure(false)//连接失败后是否重新连接
                    .addInterceptor(new HeaderInterceptor())
                    .addInterceptor(new LoggingInterceptor2())
                    .addInterceptor(new CookiesSaveInterceptor())
                    .addInterceptor(logging)
                    .build();
            return okHttpClient;
        }else{
            System.out.println("line  1111111111111111加头部");
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(10 * 1000, TimeUnit.MILLISECONDS)//连接超时
                    .readTimeout(10 * 1000, TimeUnit.MILLISECONDS)//读取超时
                    .writeTimeout(10 * 1000, TimeUnit.MILLISECONDS)//写入超时
                    .retryOnConnectionFailure(false)//连接失败后是否重新连接
                    .addInterceptor(new HeaderInterceptor())
                    .addInterceptor(new LoggingInterceptor2())
                    .addInterceptor(new CookiesSaveInterceptor())
                    .addInterceptor(logging)
                    .build();
            return okHttpClient;

        }
    }

    /**
     * Subscribes at once; the request runs on Schedulers.io() and every callback runs on the
     * Android main thread, so listeners may touch views. The Disposable is only printed and not
     * kept, so a caller cannot cancel the request through this method.
     */
    public <T> void toSubscribe(Observable<T> o, final DataRequestType type, final HttpListener<T> mHttpListener) {
        o.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        System.out.println("line onSubscribe！！！！！！" + d);
                    }

                    @Override
                    public void onNext(T t) {
                        retrofit.baseUrl();
                        System.out.println("line 22222onNext！！！！！！" + t.toString());
                        // Each emitted item reaches onSuccess with the request type; when no
                        // listener is given, results are dropped.
                        if (mHttpListener != null && t != null) {
                            mHttpListener.onSuccess(type, t);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a ResultException yields a non-empty message here; network, HTTP,
                        // parse and other errors all map to an empty string.
                        String errorMsg = catchException(e);
                        // The error report is sent whether or not a listener is set, including for
                        // network failures.
                        if (!errorMsg.equals("请先登录")) {
                            postParamete(e.toString());
                        }
                        System.out.println("line   3333 onError！！！！！！" + errorMsg);
                        // Defaults for errors that are not a ResultException: code -1 and a
                        // generic text, which becomes the toast.
                        int errorCode = -1;
                        String message = " 请求异常";
                        // Example: a ResultException with code 4030 sets errorCode to 4030, toasts
                        // its getMessage() text here, then clears the token below and hands
                        // getErrorMsg() to onFailure.
                        if (e instanceof ResultException) {
                            ResultException resultException = (ResultException) e;
                            errorCode = resultException.getErrorCode();
                            message = resultException.getMessage();
                            ChuLiCode(errorCode, message);
                        }
                        if (mHttpListener != null) {
                            System.out.println("line 返回结果！！！！！！" +
                                    "message"
                                    + message);
                            // Reachable only for a ResultException, because other errors leave
                            // errorCode at -1, and only when a listener is set; it stores null
                            // under the "token" preference key.
                            if (errorCode==4030){
                                PreferencesUtils.putString(BaseApplication.getInstance().getContxt(), "token", null);
                            }
                            // A server refusal was toasted above already.
                            if (!(e instanceof ResultException)) {
                                ChuLiCode(errorCode, message);
                            }
                            // The listener receives the catchException text, not the toast text,
                            // so for network or HTTP errors it gets an empty message with code -1.
                            mHttpListener.onFailure(type, errorMsg, errorCode);
                        }
                        // Token expiry is only logged here; the listener has already been told
                        // through onFailure.
                        if (errorCode == TOKEN_INVALID) {
                            try {
                                System.out.println("line Token失效啦！！！！！！");
                            } catch (Exception exc) {
                                exc.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * The toast shows only the message; appending "" turns a null message into the text "null".
     */
    private void ChuLiCode(int errorCode, String baackmessage) {
        ToastUtils.showSafeToast(BaseApplication.getInstance().getContxt(), baackmessage + "");
    }

    /**
     * Only a ResultException changes the result, by returning its getErrorMsg(); every other
     * branch leaves the empty string.
     */
    private String catchException(Throwable e) {
        System.out.println("line 异常信息：" + e.toString());
        String errorMsg = "";
        if (e instanceof UnknownHostException || e instanceof SocketTimeoutException || e instanceof ConnectException) {
            errorMsg = "";//没有网络
        } else if (e instanceof HttpException) {//HTTP错误
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            errorMsg = "";
        } else if (e instanceof ResultException) {//服务器返回的错误
            ResultException resultException = (ResultException) e;
            errorMsg = resultException.getErrorMsg();
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {//解析错误
        } else if (e instanceof NullPointerException) {
        }

        return errorMsg;
    }

    /**
     * Fire-and-forget error report: a new OkHttpClient, without the interceptors set up in
     * getOkHttpClient, posts the form field "error" to /api/home/clientLog under HOST, with a
     * "moblie" header taken from the MOBILE preference.
     */
    public void postParamete(String err) {
        OkHttpClient client = new OkHttpClient();
        FormBody formBody = new FormBody.Builder().add("error", err).build();
        final String url = HttpRequestUtils.HOST + "/api/home/clientLog";
        Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .addHeader("moblie", PreferencesUtils.getString(BaseApplication.getContxt(), "MOBILE"))
                .build();
        Call call = client.newCall(request);
        // Runs on OkHttp's background threads; transport failures are ignored and a reply only
        // goes to the log.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and closes it.
                String responseStr = response.body().string();
                Log.e("responseStr", responseStr);

            }

        });
    }
}
