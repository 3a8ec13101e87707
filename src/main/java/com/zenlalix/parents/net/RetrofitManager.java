/*
 * Builds one shared Retrofit instance for the ApiStores interfaces, on a single OkHttpClient with
 * 15 s connect and 30 s read timeouts. Each call goes through one interceptor: it adds the stored
 * token, optionally reroutes the gateway host, sends the request, and then peeks at the JSON
 * answer to turn codes 431 and 432 into thrown exceptions. Replies are decoded by Gson and wrapped
 * as RxJava 2 types.
 */
package com.zenlalix.parents.net;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.exception.ApiException;
import com.telbelio.mvplibrary.retrofit.exception.SealException;
import com.zenlalix.parents.constant.Constant;
import com.zenlalix.parents.utils.SPUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ApiStores service. Every request carries the session token in the "token" header.
 * The Java system property "gateway" (e.g. http://127.0.0.1:18080), when set, sends the requests
 * for the gateway host there, path kept.
 */
public class RetrofitManager {
    /**
     * Both the base URL and the reroute check use this host, so a request is only redirected when
     * its host equals it exactly.
     */
    private static final String GATEWAY_HOST = "gateway.example";
    private static final Gson GSON = new Gson();
    private static RetrofitManager sInstance;
    /**
     * Built once in the constructor and shared by every service made from it.
     */
    private final Retrofit mRetrofit;

    private RetrofitManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    Request.Builder builder = request.newBuilder();
                    // Read anew on each request, so a token saved after login applies to the next
                    // call without rebuilding the client; an empty value sends no header at all.
                    String token = (String) SPUtils.get(Constant.TOKEN, "");
                    if (!token.isEmpty()) {
                        builder.header("token", token);
                    }
                    String gateway = System.getProperty("gateway");
                    if (gateway != null && GATEWAY_HOST.equals(request.url().host())) {
                        HttpUrl target = HttpUrl.get(gateway);
                        builder.url(request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build());
                    }
                    // The check runs on the real response, after any reroute, so redirected calls
                    // are screened the same way.
                    return refuseBlocked(chain.proceed(builder.build()));
                })
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl("https://" + GATEWAY_HOST + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * A blocked account is refused with 431 (ApiException) or 432 (SealException), which reach
     * ResponseObserver.onError with their code; every other answer goes on as it is.
     */
    private static Response refuseBlocked(Response response) throws IOException {
        BasicResponse<?> body;
        try {
            // peekBody copies the body up to the given limit without consuming it, so the Gson
            // converter can still read the same body afterwards; Long.MAX_VALUE means the whole
            // body is copied.
            body = GSON.fromJson(response.peekBody(Long.MAX_VALUE).charStream(), BasicResponse.class);
        } catch (JsonParseException e) {
            // An answer that is not JSON goes on unchanged instead of failing here.
            return response;
        }
        // Both checks are needed because the two codes throw different exception types; a null
        // body, such as an empty reply, matches neither.
        if (body != null && body.getCode() == 431) {
            throw new ApiException(body.getCode(), body.getMessage());
        }
        if (body != null && body.getCode() == 432) {
            throw new SealException(body.getCode(), body.getMessage());
        }
        return response;
    }

    /**
     * Synchronized, so two threads calling it first cannot build two clients.
     */
    public static synchronized RetrofitManager getInstance() {
        if (sInstance == null) {
            sInstance = new RetrofitManager();
        }
        return sInstance;
    }

    /**
     * Each call creates a new proxy for the given interface, all sharing the same client and
     * interceptor.
     */
    public <T> T getApiService(Class<T> service) {
        return mRetrofit.create(service);
    }
}
