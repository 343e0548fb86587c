/*
 * Builds a WeChat PayReq field by field from server pre-pay info and sends it through an IWXAPI
 * created for that info's app id. sendReq only starts the payment in the WeChat client; nothing is
 * returned here.
 */
package pay;

import com.common.library.application.BaseApplication;
import com.lanvolix.gf.entity.wx.PrePayInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：把服务端下发的预支付信息交给微信客户端，结果回到 WXPayEntryActivity
 */
public class PayUtil {

    public static void startWxPay(PrePayInfo prePayInfo) {
        // A fresh API object is made on each call, using the app id from the pre-pay info rather
        // than a fixed one.
        IWXAPI api = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), prePayInfo.getAppid());
        // Registered before sending so the client accepts requests under this app id.
        api.registerApp(prePayInfo.getAppid());
        PayReq req = new PayReq();
        req.appId = prePayInfo.getAppid();
        req.partnerId = prePayInfo.getPartnerid();
        req.prepayId = prePayInfo.getPrepayid();
        req.packageValue = prePayInfo.getPackageValue();
        req.nonceStr = prePayInfo.getNoncestr();
        req.timeStamp = prePayInfo.getTimestamp();
        req.sign = prePayInfo.getSign();
        api.sendReq(req);
    }
}
