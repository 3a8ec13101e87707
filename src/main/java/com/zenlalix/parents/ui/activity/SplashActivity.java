/*
 * Decides where the app goes on launch. onCreate posts a LOGIN message after SPLASH_TIME; the
 * handler then shows the user agreement on first run, or otherwise checks the app version with the
 * server. A forced update starts an APK download; any other answer or a failed request calls
 * login(), which opens LoginActivity when no token is stored, or auto-logs into Tencent IM and
 * opens HomeActivity on success and LoginActivity on error. The activity is registered on EventBus
 * from onCreate to onDestroy, so an ErrorEvent of type 431 or 432 arriving meanwhile opens
 * BlacklistActivity.
 */
package com.zenlalix.parents.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.ImageView;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.telbelio.mvplibrary.app.AppManager;
import com.telbelio.mvplibrary.base.BaseActivity;
import com.telbelio.mvplibrary.base.ErrorEvent;
import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.R;
import com.zenlalix.parents.constant.Constant;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.model.VersionMode;
import com.zenlalix.parents.ui.dialog.AgreementDialog;
import com.zenlalix.parents.utils.MyApp;
import com.zenlalix.parents.utils.MyUtils;
import com.zenlalix.parents.utils.SPUtils;
import com.tamsiree.rxkit.RxActivityTool;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends BaseActivity {
    /**
     * Delay in milliseconds before the LOGIN message is handled, here 100 ms.
     */
    private static final int SPLASH_TIME = 100; //设置闪屏的时间
    /**
     * Message code the handler reacts to; any other code is ignored.
     */
    private static final int LOGIN = 2;

    private ImageView ImgBg;

    /**
     * Held in a field once a forced update starts.
     */
    private DownloadManager manager;
    private String TAG = getClass().getSimpleName();

    /**
     * Built during activity construction on the main thread, so handleMessage runs there and may
     * show dialogs and start activities.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case LOGIN:
                    // The flag defaults to true, so a fresh install shows the agreement; onConfirm
                    // stores false, and later launches go straight to the version check.
                    boolean firstOne = (boolean) SPUtils.get("is_one_start", true);
                    if (true == firstOne) {
                        showAgreementDialog();
                    } else {
                        // Sends the client user type, app type "2" and the installed version name.
                        VersionChecking(Constant.clientUserType, "2", MyUtils.getAppVersionName(mActivity));
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private void loginIM() {
        String userid = (String) SPUtils.get(Constant.IM_USERID, "");
        String userSig = (String) SPUtils.get(Constant.IM_USERSIG, "");
        // Logs in with the stored IM user id; an error falls back to the login screen, while
        // success opens HomeActivity with a fade and finishes the splash so Back cannot return to
        // it.
        TIMManager.getInstance().autoLogin(userid, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {

                startToLoginActivity();
            }

            @Override
            public void onSuccess() {

                RxActivityTool.skipActivity(SplashActivity.this, HomeActivity.class);
                SplashActivity.this.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                SplashActivity.this.finish();

            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splashactivity);
        // Must stay paired with the unregister in onDestroy so the bus keeps no reference to a
        // destroyed activity.
        EventBus.getDefault().register(this);
        Log.d("null", " ......................阿弥陀佛......................\n" +
                "                       _oo0oo_                      \n" +
                "                      o8888888o                     \n" +
                "                      88\" . \"88                     \n" +
                "                      (| -_- |)                     \n" +
                "                      0\\  =  /0                     \n" +
                "                   ___/‘---’\\___                   \n" +
                "                  .' \\|       |/ '.                 \n" +
                "                 / \\\\|||  :  |||// \\                \n" +
                "                / _||||| -卍-|||||_ \\               \n" +
                "               |   | \\\\\\  -  /// |   |              \n" +
                "               | \\_|  ''\\---/''  |_/ |              \n" +
                "               \\  .-\\__  '-'  ___/-. /              \n" +
                "             ___'. .'  /--.--\\  '. .'___            \n" +
                "         .\"\" ‘<  ‘.___\\_<|>_/___.’>’ \"\".          \n" +
                "       | | :  ‘- \\‘.;‘\\ _ /’;.’/ - ’ : | |        \n" +
                "         \\  \\ ‘_.   \\_ __\\ /__ _/   .-’ /  /        \n" +
                "    =====‘-.____‘.___ \\_____/___.-’___.-’=====     \n" +
                "                       ‘=---=’                      \n" +
                "                                                    \n" +
                "....................佛祖保佑 ,永无BUG...................");
        // Translucent status bar is requested only on KitKat and newer, where the flag exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // Starts the whole launch flow once the delay has passed.
        mHandler.sendEmptyMessageDelayed(LOGIN, SPLASH_TIME);
    }

    /**
     * Finishing after the fade removes the splash from the back stack.
     */
    private void startToLoginActivity() {
        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
        startActivity(intent);
        SplashActivity.this.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        SplashActivity.this.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed, so the user cannot leave while the launch flow is running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void VersionChecking(String clientType, String appType, String versions) {
        Map<String, String> map = new HashMap<>();
        map.put("clientType", clientType);
        map.put("appType", appType);
        map.put("versionCode", versions);
        // The request runs on a new thread and its result is delivered on the main thread, where
        // the next screen or dialog is opened.
        RetrofitHelper.getApiStores().checkVersion(RetrofitHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<VersionMode>(null) {
                    @Override
                    public void onSuccess(BasicResponse<VersionMode> response) {
                        // Only a forceUpdate of "1" starts the update; a null response, a null
                        // flag or any other value continues to login.
                        if (null != response) {
                            if (null != response.getContent().getForceUpdate() && response.getContent().getForceUpdate().equals("1")) {
                                startUpdate(response.getContent());
                            } else {
                                login();
                            }
                        } else {
                            login();
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        // Both failure overloads continue to login, so a failed version check does
                        // not hold up startup.
                        login();
                    }

                    @Override
                    public void onFail(int code, String message) {
                        login();
                    }
                });
    }

    /**
     * 下载新版本
     *
     * @param data
     */
    private void startUpdate(VersionMode data) {
        // Forced upgrade with notification progress and an automatic jump to the installer when
        // the download ends.
        UpdateConfiguration configuration = new UpdateConfiguration()
                //输出错误日志
                .setEnableLog(true)
                //下载完成自动跳动安装页面
                .setJumpInstallPage(true)
                //设置按钮的文字颜色
                .setDialogButtonTextColor(Color.WHITE)
                //设置是否显示通知栏进度
                .setShowNotification(true)
                //设置是否提示后台下载toast
                .setShowBgdToast(false)
                //设置强制更新
                .setForcedUpgrade(true);
        manager = DownloadManager.getInstance(this);
        // The version code is always the installed code plus one, not a value from the server, and
        // literal backslash-n sequences in the update text become real line breaks.
        manager.setApkName("Qxueyun_Parents.apk")
                .setApkUrl(data.getUpdateUrl())
                .setSmallIcon(R.mipmap.icon_logo)
                .setShowNewerToast(true)
                .setConfiguration(configuration)
                .setApkVersionCode(MyUtils.getAppVersionCode(mActivity) + 1)
                .setApkVersionName(data.getVersionName())
                .setApkDescription(data.getUpdateContent().replace("\\n", "\n"))
                .download();
    }

    /**
     * 显示是否同意用户协议弹窗
     */
    private void showAgreementDialog() {
        AgreementDialog agreementDialog = new AgreementDialog(this);
        agreementDialog.setOnAgreementListener(new AgreementDialog.OnAgreementListener() {
            @Override
            public void onCancel() {
                // Declining closes the dialog and every activity; any exception while doing so is
                // only printed.
                try {
                    agreementDialog.dismiss();
                    AppManager.getInstance().killAllActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onConfirm() {
                // MyApp.initialize runs only after consent, and the flag is stored before leaving
                // for WelcomeGuideActivity, which skips the version check on this launch.
                agreementDialog.dismiss();
                MyApp.initialize();
                SPUtils.put("is_one_start", false);
                RxActivityTool.skipActivity(mActivity, WelcomeGuideActivity.class);
                SplashActivity.this.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                SplashActivity.this.finish();
            }
        });
        agreementDialog.show();
    }

    private void login() {
        // An empty or missing token leads to the login screen; otherwise the IM auto-login decides
        // the next screen.
        String token = (String) SPUtils.get(Constant.TOKEN, "");
        if (TextUtils.isEmpty(token) || "".equals(token)) {
            startToLoginActivity();
            return;
        }
        loginIM();
    }

    /**
     * Receives any posted object on the main thread; only an ErrorEvent of type 431 or 432 acts,
     * passing its content as "time" and its type as "code".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(Object event) {
        if (event instanceof ErrorEvent) {
            ErrorEvent errorEvent = (ErrorEvent) event;
            if (errorEvent.type == 431 || errorEvent.type == 432) {
                Bundle b = new Bundle();
                b.putString("time", errorEvent.content);
                b.putInt("code", errorEvent.type);
                RxActivityTool.skipActivity(this, BlacklistActivity.class, b);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
