package com.zenlalix.parents.net;

import com.zenlalix.parents.constant.Constant;
import com.zenlalix.parents.utils.SPUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ApiStores service. Every request carries the session token in the "token" header.
 * The Java system property "gateway" (e.g. http://127.0.0.1:18080), when set, sends the requests
 * for the gateway host there, path kept.
 */
public class RetrofitManager {
    private static final String GATEWAY_HOST = "gateway.example";
    private static RetrofitManager sInstance;
    private final Retrofit mRetrofit;

    private RetrofitManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    Request.Builder builder = request.newBuilder();
                    String token = (String) SPUtils.get(Constant.TOKEN, "");
                    if (!token.isEmpty()) {
                        builder.header("token", token);
                    }
                    String gateway = System.getProperty("gateway");
                    if (gateway != null && GATEWAY_HOST.equals(request.url().host())) {
                        HttpUrl target = HttpUrl.get(gateway);
                        builder.url(request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build());
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl("https://" + GATEWAY_HOST + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized RetrofitManager getInstance() {
        if (sInstance == null) {
            sInstance = new RetrofitManager();
        }
        return sInstance;
    }

    public <T> T getApiService(Class<T> service) {
        return mRetrofit.create(service);
    }
}
