// Stand-in for RxTool (com.tamsiree.rxkit): shows short toasts with the application context.
package com.tamsiree.rxkit.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class RxToast {

    public static void showToast(String text) {
        show(text);
    }

    public static void info(String text) {
        show(text);
    }

    private static void show(String text) {
        Runnable toast = () -> Toast.makeText(appContext(), text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(toast);
        }
    }

    // No RxTool.init here: the running Application is asked for through ActivityThread.
    private static Context appContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
