/*
 * The screen creates the WeChat API object once in onCreate and passes it each intent: the first
 * one and every later one delivered through onNewIntent. The API calls back onResp with the
 * result, which goes on to the callback PayUtil holds before the screen finishes. An intent the
 * API does not handle finishes the screen at once.
 */
package com.zalrara.shuibao.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalrara.tax.third.pay.PayUtil;

/**
 * Screen WeChat opens with the result of a payment. The result goes to PayUtil, which started the
 * payment, and the screen closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null app id is passed, so this object only parses the incoming intents and does not
        // register an app.
        api = WXAPIFactory.createWXAPI(this, null);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls return it and not the one the screen
        // started with.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    /**
     * Requests from WeChat are ignored; this screen only handles payment responses.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        PayUtil.getInstance().getWechatCallback().onResponse(resp);
        finish();
    }

    /**
     * Receives the payment result.
     */
    public interface WechatCallback {
        void onResponse(BaseResp resp);
    }
}
