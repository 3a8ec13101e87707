/*
 * Fragment version of BaseMvpActivity: it builds the presenter reflectively in onAttach, inflates
 * a data-bound layout once, and reuses that root view on later onCreateView calls. The order runs
 * onAttach (presenter attached), then onCreateView, then initComponent, createEventHandlers and
 * loadData, so all three hooks can use mPresenter and mBind. onDestroy detaches the presenter and
 * disposes its subscriptions. Error and loading handling match the activity, using mContext,
 * showDialog and toastShow inherited from BaseFragment.
 */
package com.telbelio.mvplibrary.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbelio.mvplibrary.retrofit.ResponseObserver;

import java.lang.reflect.ParameterizedType;

public abstract class BaseMvpFragment<P extends BasePresenter, VB extends ViewDataBinding> extends BaseFragment
        implements BaseView {

    protected String TAG;
    protected View mRootView;
    protected VB mBind;
    public P mPresenter;

    {
        // Instance initializer, so TAG is the concrete subclass's simple name, used by the
        // onCreateView logs.
        TAG = this.getClass().getSimpleName();
    }


    // 创建当前view对象
    protected abstract void initComponent();

    // 创建当前的事件处理对象
    protected void createEventHandlers() {


    }

    // 数据加载
    protected void loadData(Bundle savedInstanceState) {


    }

    // 返回当前view的layoutId
    protected abstract int getLayoutId();

    /**
     * 初始化presenter
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this instanceof BaseView &&  getClass().getGenericSuperclass() instanceof ParameterizedType
                && ((ParameterizedType) (getClass().getGenericSuperclass())).getActualTypeArguments().length > 0) {
            // As in the activity, the first type argument of the direct generic superclass names
            // the presenter class, which needs a public no-argument constructor.
            Class clazz = (Class) ((ParameterizedType) (getClass()
                    .getGenericSuperclass())).getActualTypeArguments()[0];
            try {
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the view is requested again, the cached root is removed from its old parent,
        // because a view that still has a parent can't be added to a new container. The init hooks
        // are then skipped, so they run once per fragment instance.
        if (mRootView != null) {
            Log.i(TAG, "onCreateView: 不为空 ");
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        } else {
            Log.i(TAG, "onCreateView: 为空");
            mRootView = onCreateView(inflater, savedInstanceState);
            this.initComponent();
            this.createEventHandlers();
            this.loadData(savedInstanceState);
        }
        Log.i(TAG, "onCreateView: ");
        // A clickable root consumes touches, so taps on empty areas don't reach views underneath
        // this fragment.
        mRootView.setClickable(true);
        return mRootView;
    }

    // 默认创建生成view对象
    protected View onCreateView(LayoutInflater inflater, Bundle savedInstanceState) {

        // inflate the layout for this view
        mBind = DataBindingUtil.inflate(inflater, getLayoutId(), null, false);
        // 绑定变量id 30 指向当前fragment
        mBind.setVariable(30, this);
        // Flushes the binding now, so the returned root already shows the variable set above.
        mBind.executePendingBindings();
        return mBind.getRoot();
    }

    // 默认执行销毁view对象
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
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
    public void showError(int code, String msg) {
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


}
