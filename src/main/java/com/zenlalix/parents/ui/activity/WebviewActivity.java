/*
 * Shows a web page inside the app, with the URL and title taken from the "url" and "title" Intent
 * extras. initSet configures the WebView before the first load. When the "type" extra is "4", "5"
 * or "6", the left title button gets a close icon and finishes the activity at once. For any other
 * type, that button and the hardware back key first step back through the WebView history. A
 * chrome client drives the progress bar and answers geolocation prompts, and a page client stores
 * the URL of the last page that finished loading in nextUrl.
 */
package com.zenlalix.parents.ui.activity;

import android.content.Context;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hjq.bar.OnTitleBarListener;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivityWebviewBinding;
import com.zenlalix.parents.mvp.presenter.BasePresenter;

public class WebviewActivity extends BaseMvpActivity<BasePresenter, ActivityWebviewBinding>{
    /**
     * nextUrl is overwritten by onPageFinished each time a page finishes loading.
     */
    String title,weburl,type,nextUrl;
    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }


    @Override
    public void initComponent() {
        title=getIntent().getStringExtra("title");
        weburl=getIntent().getStringExtra("url");
        type=getIntent().getStringExtra("type");
        // initSet must run before loadUrl so that its settings apply to the first page.
        initSet();
        if(title != null){
            titleBar.setTitle(title);
        }
        if(weburl != null){
            // Without a "url" extra nothing is loaded and the WebView stays blank.
            mBind.mWebview.loadUrl(weburl);
        }

        // The same three type values are checked again in onLeftClick; the two checks must stay in
        // step.
        if(type != null && (type.equals("4") || type.equals("5")|| type.equals("6"))){
            titleBar.setLeftIcon(getDrawable(R.mipmap.icon_x));
        }

        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                if(type != null && (type.equals("4") || type.equals("5")|| type.equals("6"))){
                    finish();
                }else{
                    // For other types, the left button goes back one history entry while one
                    // exists and closes the activity only when there is none.
                    if(mBind.mWebview.canGoBack()){
                        mBind.mWebview.goBack();
                    }else{
                        finish();
                    }
                }
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });
        // This replaces the plain WebViewClient set in initSet. Because a client is set, links
        // open inside this WebView instead of in an outside browser.
        mBind.mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                nextUrl=url;
            }
        });
        mBind.mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; any other value shows the bar and updates it.
                if (newProgress == 100) {
                    mBind.mainPro.setVisibility(View.GONE);
                } else {
                    mBind.mainPro.setVisibility(View.VISIBLE);
                    mBind.mainPro.setProgress(newProgress);
                }
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Each request is granted (true) but not remembered (false), so the page is asked
                // again on the next request.
                callback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }
        });
    }
    private void initSet(){
        // The layout algorithm set below is overwritten by the SDK check at the end of this
        // method.
        WebSettings webSettings=mBind.mWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);//启用js
        webSettings.setUseWideViewPort(true);  //将图片调整到适合webview的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE skips the HTTP cache, so every load goes to the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBlockNetworkLoads(false); //允许从网络加载资源
        webSettings.setAllowFileAccess(false); //禁用WebView的文件访问
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setLoadsImagesAutomatically(true); //加载图片
        webSettings.setDisplayZoomControls(false);//隐藏缩放控件
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);//启用定位
        webSettings.setAppCacheEnabled(true);//启用应用缓存
        //设置定位的数据库路径
        webSettings.setGeolocationDatabasePath(getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21, an https page may not load http resources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        //隐藏滚动条
        mBind.mWebview.setHorizontalScrollBarEnabled(false);
        mBind.mWebview.setVerticalScrollBarEnabled(false);
        // The client is plain until initComponent replaces it with one that records nextUrl.
        mBind.mWebview.setWebViewClient(new WebViewClient());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // TEXT_AUTOSIZING is used from KitKat; older versions fall back to NORMAL.
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
    }
    /*
       设置返回键可返回上一页
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //判断当前视图是否可以返回上一页
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mBind.mWebview.canGoBack()) {
            // Returning true uses up the back key, so the activity stays open while the WebView
            // still has history.
            mBind.mWebview.goBack();
            return true;
        }
        // Other keys, and back when there is no history, get the activity's default handling.
        return super.onKeyDown(keyCode, event);
    }
}
