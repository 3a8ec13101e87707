/*
 * Opens a web page in a WebView and, when share data is present, offers a share menu from the
 * title bar's right icon. The page URL comes from the "url" extra. Share data comes from the
 * "share" extra, or is built from a "shareMode" extra when only that is given. The right icon
 * opens a TakePhotoPopWin whose buttons go to one listener. That listener can share a web card
 * through UMeng's ShareAction, copy the URL, reload the page or forward the share data to
 * AddressBookActivity. The popup field is shared with the share callback, which dismisses it when
 * a share finishes.
 */
package com.zenlalix.parents.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import com.hjq.bar.OnTitleBarListener;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.telbelio.mvplibrary.base.BasePresenter;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivityDynamincDetailBinding;
import com.zenlalix.parents.im.contact.AddressBookActivity;
import com.zenlalix.parents.mvp.model.WxshareMode;
import com.zenlalix.parents.ui.pop.TakePhotoPopWin;
import com.zenlalix.parents.utils.HtmlUtils;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxClipboardTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tencent.qcloud.tim.uikit.modules.message.ShareMode;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * WebView加载网页详情
 */

public class DetailWebviewActivity extends BaseMvpActivity<BasePresenter, ActivityDynamincDetailBinding> {
    String url;
    WxshareMode wxshareMode;
    ShareMode shareMode;
    /**
     * Holds the most recently shown popup, so the click listener and the share callback can
     * dismiss it.
     */
    TakePhotoPopWin takePhotoPopWin;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynaminc_detail;
    }

    @Override
    public void initComponent() {
        titleBar.setRightIcon(getResources().getDrawable(R.mipmap.icon_right_group));
        url = getIntent().getStringExtra("url");
        wxshareMode = (WxshareMode) getIntent().getSerializableExtra("share");
        shareMode = (ShareMode) getIntent().getSerializableExtra("shareMode");
        // shareMode is used only when no "share" extra was given. Its desc, text, icon and link
        // become content, title, picture and url, and its link also replaces the page URL.
        if (shareMode != null && wxshareMode == null) {
            wxshareMode = new WxshareMode();
            wxshareMode.setContent(shareMode.getDesc());
            wxshareMode.setTitle(shareMode.getText());
            wxshareMode.setPicture(shareMode.getIcon());
            wxshareMode.setUrl(shareMode.getLink());
            url = shareMode.getLink();
        }
        // The share icon is visible exactly when share data exists, whether it came from "share"
        // or was converted from "shareMode".
        if (wxshareMode != null) {
            titleBar.getRightView().setVisibility(View.VISIBLE);

        } else {
            titleBar.getRightView().setVisibility(View.GONE);

        }
        // With no URL nothing is loaded, but the settings below are still applied.
        if (url != null) {
            mBind.mWebview.loadUrl(url);
        }
        WebSettings webSettings = mBind.mWebview.getSettings();

        //让WebView能够执行javaScript
        webSettings.setJavaScriptEnabled(true);

        //不允许加载混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBind.mWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        mBind.mWebview.setWebChromeClient(new WebChromeClient() {

        });

        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                showPopFromBottom(v);
            }
        });
    }


    /**
     * Each call builds a new popup with the shared click listener and shows it centred over
     * R.id.main_view, replacing the earlier one in takePhotoPopWin.
     */
    public void showPopFromBottom(View v) {
        takePhotoPopWin = new TakePhotoPopWin(this, onClickListener);
        takePhotoPopWin.showAtLocation((View) this.findViewById(R.id.main_view), Gravity.CENTER, 0, 0);

    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Without share data every button does nothing, including copy and refresh.
            if (wxshareMode == null) {
                return;
            }
            // The web card is built before the switch, even for buttons that do not share, from
            // the share URL, title and thumbnail. Its description is the content with HTML tags
            // removed.
            UMWeb web = new UMWeb(wxshareMode.getUrl());
            web.setTitle(wxshareMode.getTitle());//标题
            web.setThumb(new UMImage(mContext, wxshareMode.getPicture()));  //缩略图

            web.setDescription(HtmlUtils.delHTMLTag(wxshareMode.getContent()));//描述
            switch (v.getId()) {
                case R.id.share_wx:
                    //传入平台
                    new ShareAction(DetailWebviewActivity.this).withMedia(web)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(umShareListener)//回调监听器
                            .share();

                    break;
                case R.id.share_pyq:
                    //传入平台
                    new ShareAction(DetailWebviewActivity.this).withMedia(web)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(umShareListener)//回调监听器
                            .share();
                    break;
                case R.id.share_copy:
                    // This copies the page URL field, which can differ from the share URL when
                    // both extras came in.
                    RxClipboardTool.copyText(mContext, url);
                    RxToast.showToast("复制成功");
                    takePhotoPopWin.dismiss();
                    break;
                case R.id.share_refresh:
                    mBind.mWebview.reload();
                    takePhotoPopWin.dismiss();
                    break;
                case R.id.share_friend:
                    // The share data is forwarded under the same "share" key, with fromType 1, to
                    // AddressBookActivity.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("share", wxshareMode);
                    bundle.putInt("fromType", 1);
                    RxActivityTool.skipActivity(mContext, AddressBookActivity.class, bundle);
                    takePhotoPopWin.dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {

            RxToast.showToast("分享成功");
            takePhotoPopWin.dismiss();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            RxToast.showToast("分享失败");
            takePhotoPopWin.dismiss();

        }

        // A cancelled share shows no message and leaves the popup open.
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

    };
}
