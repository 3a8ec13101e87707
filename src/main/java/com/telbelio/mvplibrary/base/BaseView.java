package com.telbelio.mvplibrary.base;

/**
 * <pre>
 *     desc   : 生成所有view的接口
 * </pre>
 */
public interface BaseView {
    // 显示错误消息
    void showError(int code, String msg);
    /**
     * Paired with hideLoading; ResponseObserver calls both only when its loading flag is set.
     */
    void showLoading();
    void hideLoading();
}
