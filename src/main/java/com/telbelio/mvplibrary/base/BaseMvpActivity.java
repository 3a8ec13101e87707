/*
 * Base activity that ties a presenter to a data-bound screen and turns error codes into screen
 * actions. DataBindingActivity.onCreate calls initPresenter before initComponent, so the presenter
 * built here by reflection already has this activity attached when components and data loading
 * run. onDestroy detaches the presenter, which also disposes its pending subscriptions. onResume
 * and onPause report the page to the Umeng analytics agent.
 */
package com.telbelio.mvplibrary.base;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.umeng.analytics.MobclickAgent;

import com.telbelio.mvplibrary.retrofit.ResponseObserver;

import java.lang.reflect.ParameterizedType;

/**
 * 对接服务器业务基类
 */
@SuppressWarnings("all")
public abstract class BaseMvpActivity<P extends BasePresenter, B extends ViewDataBinding> extends DataBindingActivity<B> implements BaseView {
    /**
     * presenter的管理者
     */
    public P mPresenter;

    /**
     * 初始化presenter
     */
    @Override
    protected void initPresenter() {
        if (this instanceof BaseView &&
                getClass().getGenericSuperclass() instanceof ParameterizedType
                && ((ParameterizedType) (getClass().getGenericSuperclass())).getActualTypeArguments().length > 0) {
            // Takes the first type argument of the direct superclass, so the concrete activity
            // must itself extend BaseMvpActivity<SomePresenter, ...>; a deeper subclass sees its
            // own parent instead.
            Class clazz = (Class) ((ParameterizedType) (getClass()
                    .getGenericSuperclass())).getActualTypeArguments()[0];
            try {
                // Needs a public no-argument constructor. Any failure is only printed and leaves
                // mPresenter null, which the null checks here and in onDestroy allow for.
                mPresenter = (P) clazz.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (mPresenter != null) {
                mPresenter.attachView(this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * 显示错误信息
     */

    @Override
    public void showError(int code, String msg) {
        // Code 401 starts the login screen by implicit intent action. Codes 431 and 432 open a
        // blacklist screen, passing msg as the "time" extra plus the code. Anything else is
        // toasted.
        if(code==ResponseObserver.REQUEST_FAIL){
            //授权失效，跳转登录
            Intent intent = new Intent("com.zenlalix.parents.ui.activity.LoginActivity");
            mContext.startActivity(intent);
        }else {
            if (code == 431 || code == 432) {
                Intent intent = new Intent("com.zenlalix.parents.ui.activity.BlacklistActivity");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("time", msg);
                intent.putExtra("code", code);
                mContext.startActivity(intent);
            } else {
                toastShow(msg);
            }
        }
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        hideDialog();
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
