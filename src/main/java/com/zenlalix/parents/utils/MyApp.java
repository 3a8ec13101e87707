package com.zenlalix.parents.utils;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.zenlalix.parents.constant.Constant;

/**
 * The application. The SDKs are only set up once the user has accepted the agreement: right
 * after it on the first start, and on every later start.
 */
public class MyApp extends Application {
    private static MyApp instance;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance must be set before SPUtils.get, which reads preferences through it.
        instance = this;
        // A fresh install defaults IS_ONE_START to true, so nothing is set up until the agreement
        // is accepted.
        if (!(boolean) SPUtils.get(Constant.IS_ONE_START, true)) {
            initialize();
        }
    }

    /**
     * Uses instance, so it must not be called before onCreate.
     */
    public static void initialize() {
        JPushInterface.init(instance);
    }
}
