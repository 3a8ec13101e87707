/*
 * Holds the view a presenter serves plus a CompositeDisposable of its RxJava subscriptions.
 * attachView stores the view and then calls the onAttached hook; detachView clears the view and
 * disposes every collected subscription.
 */
package com.telbelio.mvplibrary.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * <pre>
 *     desc   : 生成Presenter基类,不与MVP模式无关
 *     revise :内存泄露处理
 * </pre>
 */

public abstract class BasePresenter<V> {
    protected Map<String, Object> dataMap = null;
    //支持取消订阅。
    protected CompositeDisposable mCompositeSubscription;
    public V mView;

    public BasePresenter() {
        //initialize objects
        mCompositeSubscription = new CompositeDisposable();
    }

    /**
     * presenter层，加载view
     */
    public void attachView(V view) {
        mView = view;
        onAttached();
    }

    /**
     * 防止内存泄漏
     */
    public void detachView() {
        mView = null;
        // Disposing rather than clearing leaves the composite disposed, so any subscription added
        // later is disposed immediately.
        mCompositeSubscription.dispose();
    }

    //若Presenter处理业务逻辑时，对View视图不在持有引用
    public boolean isViewAttached() {
        return mView != null;
    }

    /**
     * 可重写，可同时添加多个订阅
     * @param disposable
     */
    public void addCompositeDisposable(Disposable disposable) {
        mCompositeSubscription.add(disposable);
    }

    public void onAttached() {

    }

}
