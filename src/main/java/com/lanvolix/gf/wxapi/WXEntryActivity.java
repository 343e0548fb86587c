/*
 * Receives WeChat SDK callbacks for sign-in. The intent from onCreate or onNewIntent goes to the
 * IWXAPI, which calls back into onResp. Only a successful auth response posts anything, and any
 * response closes the activity.
 */
package com.lanvolix.gf.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.WeChatLoginHelper;

import util.EventTracker;

/**
 * WeChat answers the sign-in here. The auth code is posted as event_wx_login_code, which the login
 * and profile screens wait for.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built with signature checking turned off via the false argument.
        api = WXAPIFactory.createWXAPI(this, WeChatLoginHelper.APP_ID, false);
        // When the SDK cannot handle the intent no callback will come, so the activity closes
        // instead of staying blank.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the newest delivery.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // A cancelled, denied or non-auth response posts nothing, so listeners only see codes from
        // successful sign-ins.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventTracker.onEvent("event_wx_login_code", ((SendAuth.Resp) resp).code);
        }
        // Finishes after every response, so the activity never stays on screen.
        finish();
    }
}
