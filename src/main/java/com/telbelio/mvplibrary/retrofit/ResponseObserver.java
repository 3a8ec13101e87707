/*
 * RxJava observer for Retrofit calls that return BasicResponse. It turns each outcome into either
 * onSuccess or an error shown on a BaseView. onSubscribe registers the subscription with the
 * presenter, so detachView cancels it, and may show loading. onNext and onError hide loading and
 * route server codes and exceptions into onFail; both end with onFinish. onFail shows the error on
 * the view; with no view, it posts only codes 431 and 432 as an ErrorEvent.
 */
package com.telbelio.mvplibrary.retrofit;

import android.net.ParseException;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.telbelio.mvplibrary.base.ErrorEvent;
import com.telbelio.mvplibrary.retrofit.exception.ApiException;
import com.telbelio.mvplibrary.retrofit.exception.SealException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import retrofit2.HttpException;

/**
 * @describe    响应输出
 *                      持有了View的引用
 *                      🔴增加了控制弹框是否展示的功能
 */
@SuppressWarnings("all")
public abstract class ResponseObserver<T> implements Observer<BasicResponse<T>> {


    public static final int REQUEST_FAIL = 401;

    public static final int INTERNAL_ERROR = -1;
    public static final int CONNECT_TIMEOUT = 1005;
    public static final int NOT_TRUE_OVER = 1004;
    public static final int CONNECT_ERROR = 1006;
    public static final int BAD_NETWORK = 1007;

    /**
     * 自定义异常
     */
    public static final int NETWORK_ERROR = 100000;
    public static final int SERVICE_ERROR1 = 409;
    public static final int SERVICE_ERROR = 410;

    protected BaseView view;
    /**
     * Only the three-argument constructor sets this; otherwise loading is never shown or hidden.
     */
    private boolean isShowLoading = false;
    protected BasePresenter basePresenter;
    public ResponseObserver(BasePresenter basePresenter) {
        this.basePresenter = basePresenter;
    }

    public ResponseObserver(BaseView view,BasePresenter basePresenter) {
        this.view = view;
        this.basePresenter = basePresenter;
    }

    public ResponseObserver(BaseView view, boolean isShowLoading,BasePresenter basePresenter) {
        this.view = view;
        this.isShowLoading=isShowLoading;
        this.basePresenter = basePresenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (basePresenter!=null){
            basePresenter.addCompositeDisposable(d);
        }
        if (view != null&&isShowLoading) {
            view.showLoading();
        }
    }

    @Override
    public void onNext(BasicResponse<T> response) {

        Log.i("onNext", "onNext: ");
        try {
            // Hidden before the code check, so the indicator closes even if onSuccess throws.
            if (view != null&&isShowLoading) {
                view.hideLoading();
            }
            // Any code other than 200 counts as an error, even on a successful HTTP call. An
            // exception thrown inside onSuccess lands in the catch below and is reported as
            // INTERNAL_ERROR with the exception text.
            if (200 == response.getCode()) {
                onSuccess(response);
            } else {
                //处理错误的信息,这里是因为网络数据请求失败
                onException(response.getCode(), response.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            //处理错误的信息
            onFail(INTERNAL_ERROR, e.toString());
        }
        // onFinish runs after success and failure alike; onComplete is empty, so per-request
        // cleanup belongs in onFinish.
        onFinish();
    }

    @Override
    public void onError(Throwable e) {
        if (view != null&&isShowLoading) {
            view.hideLoading();
        }
        // Each branch maps one exception family to a code. Example: an UnknownHostException
        // becomes CONNECT_ERROR, then onFail with the disconnected-network text, so the view
        // receives INTERNAL_ERROR.
        if (e instanceof HttpException) {
            //HTTP错误
            onException(BAD_NETWORK, "");
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            onException(CONNECT_ERROR, "");
            //连接错误
        } else if (e instanceof InterruptedIOException) {
            //连接超时
            onException(CONNECT_TIMEOUT, "");
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            //解析错误
            onException(INTERNAL_ERROR, "");
            e.printStackTrace();
        } else if (e instanceof ApiException) {
            //code在error
            onFail(((ApiException) e).getErrorCode(), e.getMessage());
            e.printStackTrace();
        } else if (e instanceof SealException) {
            //code在error
            onFail(((SealException) e).getErrorCode(), e.getMessage());
            e.printStackTrace();
        } else {
            if(e!=null){
                onFail(INTERNAL_ERROR, e.toString());
            }else {
                onFail(INTERNAL_ERROR, "未知错误");
            }
        }
        onFinish();
    }

    // 通用错误控制
    private void onException(int code, String message) {
        // Only REQUEST_FAIL keeps its code; every other case calls onFail(String), which reports
        // INTERNAL_ERROR. Example: server code 409 ends as showError(-1, message), while 401 ends
        // as showError(401, the re-login text).
        switch (code) {
            case REQUEST_FAIL:
                onFail(code, message);
                break;
            case NOT_TRUE_OVER://不具有真实性的异常
                onFail(message);
                break;
            case CONNECT_TIMEOUT://连接超时
                onFail("连接超时，请稍后再试");
                break;
            case CONNECT_ERROR://连接异常
                onFail("网络已断开,请检查网络");
                break;
            case SERVICE_ERROR:
            case SERVICE_ERROR1://服务器响应
                onFail(message);
                break;
            case BAD_NETWORK://网络超时
                onFail("网络超时");
                break;
            default:
                onFail(message);
                break;
        }
    }
    /**
     * 默认的
     * 请求网络失败（token）,我们自己全面处理
     *
     * @param message
     */
    public void onFail(String message) {
        onFail(INTERNAL_ERROR, message);
    }

    /**
     * 默认的
     * 请求网络失败（token）,我们自己全面处理
     *
     * @param message
     */
    public void onFail(int errorCode, String message) {

        if (view != null) {
            if(errorCode==REQUEST_FAIL){
                // The message is replaced for 401, so the server's own text for that code is never
                // shown.
                message="登录失效，请重新登录";
            }
            view.showError(errorCode, message);
        } else {
            // With no view, all other codes are dropped; 431 and 432 go to EventBus subscribers of
            // ErrorEvent.
            if (errorCode == 431 || errorCode == 432) {
                EventBus.getDefault().post(new ErrorEvent(errorCode,message));
            }
        }

    }

    /**
     * 数据获取成功
     *
     * @param data
     */
    public abstract void onSuccess(BasicResponse<T> data);

    @Override
    public void onComplete() {


    }

    public void onFinish() {
    }

}
