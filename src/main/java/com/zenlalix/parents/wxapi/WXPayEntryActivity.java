/*
 * Receives WeChat's pay answer. onCreate and onNewIntent hand the intent to an IWXAPI built with
 * the app id. The SDK then calls onResp, which posts a pay-type response's errCode on the default
 * EventBus and closes the screen.
 */
package com.zenlalix.parents.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenlalix.parents.constant.Constant;
import com.zenlalix.parents.event.WxPayEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat starts this screen with its pay answer; the answer goes to PayActivity as a WxPayEvent with
 * WeChat's errCode, and the screen closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constant.app_id);
        // An intent the SDK cannot handle brings no callback, so the screen closes here rather
        // than staying open and empty.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent current when a running instance receives a later answer.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new WxPayEvent(resp.errCode));
        }
        // Responses that are not payments also close the screen, but post nothing.
        finish();
    }
}
