/*
 * Starts WeChat login. It registers APP_ID with the WeChat SDK and stops with a log message when
 * the client is not installed. Otherwise it sends a SendAuth request for the snsapi_userinfo
 * scope.
 */
package app.util;

import android.app.Activity;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import util.LogUtil;

/**
 * 微信登录：发起授权请求，结果由 wxapi.WXEntryActivity 接收
 */
public class WeChatLoginHelper {

    /**
     * 微信开放平台 AppID（由开发者填写）
     */
    public static final String APP_ID = "";

    public static void requestLogin(Activity activity) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, APP_ID, true);
        api.registerApp(APP_ID);
        if (!api.isWXAppInstalled()) {
            LogUtil.show("您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state value comes back with the auth response, so the receiver can match the reply
        // to this request.
        req.state = "gf_wx_login";
        api.sendReq(req);
    }
}
