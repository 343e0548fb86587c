/*
 * Requests an SMS code for a telephone number and purpose type on the io scheduler and emits the
 * ShortCode payload.
 */
package app.network.service;

import com.lanvolix.gf.entity.ShortCode;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

/**
 * 短信验证码服务
 *
 */
public class ShortCodeService {

    public RetrofitUtil api;

    public ShortCodeService(RetrofitUtil api) {
        this.api = api;
    }

    public Observable<ShortCode> getTelShortCode(String telephone, String type) {
        return api.getTelShort(telephone, type)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(ShortCodeService::toShortCode);
    }

    public static ShortCode toShortCode(ResponseData d) throws Exception {
        ShortCode shortCode = (ShortCode) d.getData();
        // A null payload is swapped for a new ShortCode with an empty code, because RxJava's map
        // would turn a null into an error.
        if (shortCode == null) {
            shortCode = new ShortCode();
            shortCode.setCode("");
        }
        return shortCode;
    }
}
