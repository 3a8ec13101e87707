/*
 * Settings screen that shows the app version and cache size and offers logout, about, message
 * prompts, cache clearing and version checking. The version check goes through the presenter, and
 * VersionSuccess decides between reporting that the app is up to date and starting an APK
 * download, forced or optional. Logout, once confirmed, tells the presenter, shuts down the chat
 * kit, clears the stored session values and push, resets the badge, and replaces this screen with
 * login.
 */
package com.zenlalix.parents.ui.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.constant.Constant;
import com.zenlalix.parents.databinding.ActivitySettingBinding;
import com.zenlalix.parents.event.CommonEvent;
import com.zenlalix.parents.mvp.contract.SettingContract;
import com.zenlalix.parents.mvp.model.VersionMode;
import com.zenlalix.parents.mvp.presenter.SettingPresenter;
import com.zenlalix.parents.ui.pop.ClearCachePopWin;
import com.zenlalix.parents.utils.AppShortCutUtil;
import com.zenlalix.parents.utils.CacheUtil;
import com.zenlalix.parents.utils.JCManagerUtils;
import com.zenlalix.parents.utils.MyUtils;
import com.zenlalix.parents.utils.SPUtils;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;
import com.tencent.qcloud.tim.uikit.TUIKit;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseMvpActivity<SettingPresenter,ActivitySettingBinding> implements SettingContract.View {

    /**
     * A new popup is created on each cache tap, and the shared click listener dismisses the most
     * recent one.
     */
    ClearCachePopWin clearCachePopWin;
    /**
     * Holds the DownloadManager instance used for the update download.
     */
    private DownloadManager manager;
    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle("设置");
        mBind.tvVersionName.setText(MyUtils.getAppVersionName(mContext));
        mBind.reExit.setOnClickListener(view -> Logout());
        mBind.reAbout.setOnClickListener(view -> RxActivityTool.skipActivity(mContext, AboutActivity.class));
        mBind.reCache.setOnClickListener(view -> showPopFromBottom(view));
        // Sends the client user type, the fixed "2" and the current version name; the reply
        // arrives in VersionSuccess.
        mBind.reVersion.setOnClickListener(view -> mPresenter.VersionChecking(Constant.clientUserType,"2",MyUtils.getAppVersionName(mContext)));
        mBind.rePrompt.setOnClickListener(view -> RxActivityTool.skipActivity(mContext,MessagePromptActivity.class));
        try {
            // If computing the size throws, the cache label keeps its previous text.
            mBind.tvCache.setText(CacheUtil.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showPopFromBottom(View view) {
        clearCachePopWin = new ClearCachePopWin(this, onClickListener);
        clearCachePopWin.showAtLocation((View) findViewById(R.id.lin_main), Gravity.CENTER, 0, 0);
    }

    private void Logout(){
        RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(mContext);
        // Order on confirm: tell the presenter, close the dialog, shut down the chat kit, wipe
        // stored session values, post CommonEvent(2,""), zero the app badge, then open login and
        // finish this screen.
        rxDialogSureCancel.setSureListener(view -> {
            //退出登录
            mPresenter.Logout();
            rxDialogSureCancel.cancel();
            TUIKit.unInit();
            removeSp();
            EventBus.getDefault().post(new CommonEvent(2,""));
            AppShortCutUtil.setCount(0,mContext);
            RxActivityTool.skipActivity(mContext,LoginActivity.class);
            finish();
        });
        rxDialogSureCancel.setCancelListener(view -> rxDialogSureCancel.cancel());
        rxDialogSureCancel.show();
    }

    @Override
    public void Success() {

    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the tv_download view clears the cache; the size is recomputed afterwards so the
            // label reflects what remains.
            if (v.getId() == R.id.tv_download){
                CacheUtil.clearAllCache(mContext);
                clearCachePopWin.dismiss();
                RxToast.showToast("清除成功");
                try {
                    mBind.tvCache.setText(CacheUtil.getTotalCacheSize(mContext));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    public void VersionSuccess(VersionMode mode) {
        if (mode != null){
            // forceUpdate 强制更新 0 不更新；1 强制更新
            if (!TextUtils.isEmpty(mode.getForceUpdate()) && !mode.getForceUpdate().equals("0")) {
                //更新
                startUpdate(mode);
            }else {
                toastShow("已是最新版本");
            }
        }
    }

    private void startUpdate(VersionMode updateVersion) {
        //以下设置都是可选
        UpdateConfiguration configuration = new UpdateConfiguration()
                .setEnableLog(true)//输出错误日志
                .setJumpInstallPage(true)//下载完成后跳转安装页面
                .setDialogButtonTextColor(Color.WHITE)//设置按钮的文本颜色
                .setShowNotification(true)//是否显示下载进度到通知栏
                .setShowBgdToast(false);//设置是否提示后台下载toast
        if (updateVersion.getForceUpdate().equals("1")) {
            configuration.setForcedUpgrade(true);//设置强制更新
        } else {
            configuration.setForcedUpgrade(false);//设置强制更新
        }
        manager = DownloadManager.getInstance(this);
        manager.setApkName("Qxueyun_Parents.apk")
                .setApkUrl(updateVersion.getUpdateUrl())
                .setSmallIcon(R.mipmap.icon_logo)
                .setShowNewerToast(true)
                .setConfiguration(configuration)
                .setApkVersionCode(updateVersion.getVersionCode())
                .setApkVersionName(updateVersion.getVersionName())
                .setApkDescription(updateVersion.getUpdateContent().replace("\\n", "\n"))
                .download();
    }

    private void removeSp() {
        // Stops the JCManagerUtils session and push delivery before dropping the stored keys.
        JCManagerUtils.getInstance().logout();
        JPushInterface.stopPush(mContext);
        // Child info is overwritten with null rather than removed, unlike the keys below.
        SPUtils.putSerializableEntity(Constant.CHILDINFO, null);
        SPUtils.remove(mContext, Constant.TOKEN);
        SPUtils.remove(mContext, Constant.USERID);
        SPUtils.remove(mContext, Constant.PHONE);
        SPUtils.remove(mContext, Constant.USERNAME);
        SPUtils.remove(mContext, Constant.IM_USERID);
        SPUtils.remove(mContext, Constant.CHILDID);
        SPUtils.remove(mContext, Constant.SCHOOLID);

    }
}
