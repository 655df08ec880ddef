package com.example.yunhuokuaiche.util;

import com.example.yunhuokuaiche.mvp.model.DriverApi;
import com.example.yunhuokuaiche.mvp.model.MyApi;
import com.example.yunhuokuaiche.mvp.model.TextApi;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit services. The backend's are based at Constant.Base_apk_url, the map search at
 * Constant.Base_apk_get_url.
 *
 * When the JVM system property "yunhuo.server" is set (for example "http://127.0.0.1:8765"),
 * every request, on a base or an absolute URL, goes to that server instead: scheme, host and port
 * are replaced, path and query are kept. Unset, the URLs stand as written.
 */
public class HttpManager {

    public static final String SERVER_PROPERTY = "yunhuo.server";

    private static MyApi myApi;
    private static DriverApi driverApi;
    private static TextApi textApi;
    private static OkHttpClient okHttpClient;

    public static synchronized MyApi getMyApi() {
        if (myApi == null) {
            myApi = getRetrofit(Constant.Base_apk_url).create(MyApi.class);
        }
        return myApi;
    }

    public static synchronized DriverApi getDriverApi() {
        if (driverApi == null) {
            driverApi = getRetrofit(Constant.Base_apk_url).create(DriverApi.class);
        }
        return driverApi;
    }

    public static synchronized TextApi getTestApi() {
        if (textApi == null) {
            textApi = getRetrofit(Constant.Base_apk_get_url).create(TextApi.class);
        }
        return textApi;
    }

    /**
     * The URL as it is to be fetched: on the "yunhuo.server" server when that property is set,
     * otherwise unchanged.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        HttpUrl target = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
        HttpUrl source = HttpUrl.parse(url);
        if (target == null || source == null) {
            return url;
        }
        return source.newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build()
                .toString();
    }

    private static Retrofit getRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private static OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            String url = serverUrl(request.url().toString());
                            return chain.proceed(request.newBuilder().url(url).build());
                        }
                    })
                    .build();
        }
        return okHttpClient;
    }
}
