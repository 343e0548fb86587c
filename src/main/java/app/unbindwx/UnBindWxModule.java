/*
 * Supplies UnBindWxModel instances to the injection layer, passing the short-code service, the
 * Retrofit helper and the Alipay service straight into its constructor in that order.
 */
package app.unbindwx;

import com.lanvolix.gf.network.RetrofitUtil;
import com.lanvolix.gf.ui.profile.unbindwx.UnBindWxModel;

import app.network.service.AliPayService;
import app.network.service.ShortCodeService;
import inject.BaseFactory;

public final class UnBindWxModule implements BaseFactory {

    /**
     * Builds a new UnBindWxModel on every call; nothing is cached.
     */
    public static UnBindWxModel provideModel(ShortCodeService shortCodeService, RetrofitUtil retrofitUtil, AliPayService aliPayService) {
        return new UnBindWxModel(shortCodeService, retrofitUtil, aliPayService);
    }
}
