/*
 * Shows the app's version name and opens the user agreement or the privacy policy in
 * WebviewActivity. The same helper serves both rows, so only the title and address differ.
 */
package com.zenlalix.parents.ui.activity;

import android.os.Bundle;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.constant.Constant;
import com.zenlalix.parents.databinding.ActivityAboutBinding;
import com.zenlalix.parents.mvp.presenter.BasePresenter;
import com.zenlalix.parents.utils.MyUtils;
import com.tamsiree.rxkit.RxActivityTool;

/**
 * 关于我们: the app's name and version, and its agreements.
 */
public class AboutActivity extends BaseMvpActivity<BasePresenter, ActivityAboutBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle("关于我们");
        // The version comes from the installed package at runtime, so it always matches the build
        // being run.
        mBind.tvVersion.setText("版本 " + MyUtils.getAppVersionName(mContext));
        mBind.reAgreement.setOnClickListener(view -> openWeb(getString(R.string.User_agreement), Constant.agreement));
        mBind.rePrivacy.setOnClickListener(view -> openWeb(getString(R.string.Privacy_policy), Constant.privacy));
    }

    /**
     * WebviewActivity reads these two keys, "title" and "url", so they must keep these exact
     * names.
     */
    private void openWeb(String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        RxActivityTool.skipActivity(mContext, WebviewActivity.class, bundle);
    }
}
