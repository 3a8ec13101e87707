/*
 * Shows one add-card confirmation dialog displaying an IMEI and an ICCID. The dialog is kept in a
 * static field, so a later call first dismisses one still showing. Each button calls the matching
 * listener method, if a listener was given, and then cancels the dialog.
 */
package com.zenlalix.parents.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zenlalix.parents.R;

public class DialogUtils {

    private static AlertDialog.Builder builder;

    private static Dialog dialog;

    public static Dialog getDialog() {
        return dialog;
    }

    /**
     * 添加卡片弹窗
     * activity
     * imei
     * iccid
     * Listener 回调
     */
    public static void showDialog(final Activity activity, String imei, String iccid, final DialogClickListener Listener) {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
        builder = new AlertDialog.Builder(activity);
        dialog = builder.create();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_addcard, null);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tvImei = view.findViewById(R.id.tv_imei);
        TextView tvIccid = view.findViewById(R.id.tv_phone);
        tvImei.setText("IMEI："+imei);
        tvIccid.setText("ICCID："+iccid);
        // The listener runs before the dialog closes.
        tvCancel.setOnClickListener(v -> {
            if(Listener!=null) Listener.cancal();
            dialog.cancel();
        });
        tvConfirm.setOnClickListener(v -> {
            if(Listener!=null) Listener.click();
            dialog.cancel();
        });
        dialog.show();
        // Content is set on the window after show(), so the inflated layout replaces the one the
        // AlertDialog puts in place when it is shown.
        dialog.getWindow().setContentView(view);
    }

    public interface DialogClickListener {
        /**
         * 确认回调
         */
        void click();
        /**
         * 取消回调
         */
        void cancal();
    }

}
