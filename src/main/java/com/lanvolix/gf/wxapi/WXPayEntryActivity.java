/*
 * Receives WeChat SDK callbacks for payments and forwards the raw error code of each payment
 * response as an event before closing. It handles intents from both onCreate and onNewIntent, and
 * it closes at once when the SDK cannot handle the intent.
 */
package com.lanvolix.gf.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.WeChatLoginHelper;

import util.EventTracker;

/**
 * WeChat answers a payment here. The recharge screen then asks the server for the order state,
 * so the event is posted whatever the error code.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the login entry, no checkSignature argument is passed here.
        api = WXAPIFactory.createWXAPI(this, WeChatLoginHelper.APP_ID);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the latest delivery before handling it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // The code is forwarded unfiltered, so success, cancel and failure all reach the receiver,
        // which tells them apart.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventTracker.onEvent("event_receive_wx_client_pay_result", resp.errCode);
        }
        // Closes after any response, including ones that are not payments.
        finish();
    }
}
