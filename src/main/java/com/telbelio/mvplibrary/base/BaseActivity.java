/*
 * Gives screens shared behaviour that rests on AppManager and two private fields. Each instance
 * joins the AppManager list in onCreate and leaves it in onDestroy, after any loading dialog is
 * dismissed. The dialog is built on first use and reused afterwards. exit compares the current
 * time with mExitTime to choose between warning and closing every screen.
 */
package com.telbelio.mvplibrary.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.telbelio.mvplibrary.app.AppManager;

/**
 * Base of every screen: registers with AppManager, and gives toasts, a loading dialog and the
 * "press back twice to exit" rule.
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    protected Activity mActivity;
    protected String TAG = getClass().getSimpleName();
    private Dialog mLoadingDialog;
    /**
     * Milliseconds of the last warning press. It starts at 0, so the first exit() call finds a gap
     * far above 2000 and only warns.
     */
    private long mExitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        AppManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it is not left showing on a screen
        // that is going away.
        hideDialog();
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public void toastShow(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showDialog() {
        // Nothing is shown for a screen that is already finishing.
        if (isFinishing()) {
            return;
        }
        // The dialog is created once and reused, so repeated calls show the same instance.
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(this);
            mLoadingDialog.setContentView(new ProgressBar(this));
            // Back cannot dismiss it, so only hideDialog closes it, and onDestroy calls
            // hideDialog.
            mLoadingDialog.setCancelable(false);
        }
        mLoadingDialog.show();
    }

    public void hideDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * The first back press only warns; a second one within two seconds closes every screen.
     */
    public void exit() {
        // Example: presses at 10000 and 11500 ms give a gap of 1500, which is not over 2000, so
        // every screen closes. A press at 12500 after one at 10000 gives 2500, so it only warns
        // again and restarts the window.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            toastShow("再按一次退出程序");
            mExitTime = System.currentTimeMillis();
        } else {
            AppManager.getInstance().killAllActivity();
        }
    }

    /**
     * Empty by default; subclasses that register this activity as a click listener override it.
     */
    @Override
    public void onClick(View v) {

    }
}
