// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): hides the soft keyboard.
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.zenlalix.parents.utils.MyApp;

public class SoftKeyBoardUtil {

    public static void hideKeyBoard(EditText editor) {
        hideKeyBoard(editor.getWindowToken());
    }

    public static void hideKeyBoard(IBinder token) {
        InputMethodManager imm = (InputMethodManager) MyApp.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && token != null) {
            imm.hideSoftInputFromWindow(token, 0);
        }
    }
}
