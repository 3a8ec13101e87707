/*
 * Gives out one cached ApiStores implementation and builds the OkHttp bodies its methods take:
 * JSON from a map for POST calls and a file body for multipart parts.
 */
package com.zenlalix.parents.constant;

import com.google.gson.Gson;
import com.zenlalix.parents.net.RetrofitManager;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RetrofitHelper {


        private static ApiStores mApiStores;

        public static ApiStores getApiStores() {
                // Created on first use and then reused, so callers share one proxy.
                if (mApiStores == null) {
                        mApiStores = RetrofitManager.getInstance().getApiService(ApiStores.class);
                }
                return mApiStores;
        }
        /**
         * 构建post请求参数
         */
        public static RequestBody buildRequestBody(Map map) {
                Gson gson = new Gson();
                // This create overload is deprecated in newer OkHttp. Gson turns an empty map into
                // {} and a null map into null.
                @SuppressWarnings("deprecation")
                RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(map));
                return body;
        }
        /**
         * 构建请求参数
         */
        public static RequestBody buildFromData(File file) {
               return       RequestBody.create(MediaType.parse("multipart/form-data"), file);

        }

}
