// Stand-in for RxTool (com.tamsiree.rxkit): shows short toasts with the application context.
package com.tamsiree.rxkit.view;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.zenlalix.parents.utils.MyApp;

public class RxToast {

    public static void showToast(String text) {
        info(text);
    }

    public static void info(String text) {
        // A plain system toast in this stub; RxToast shows a styled one with an icon.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(MyApp.getInstance(), text, Toast.LENGTH_SHORT).show());
    }
}
