/*
 * Loads one page of wallet records by type on the io scheduler. On the way back it copies the
 * total into the cached login user, so the stored balance follows the latest page fetched.
 */
package app.network.service;

import com.lanvolix.gf.entity.LoginUser;
import com.lanvolix.gf.entity.MoneyDetail;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import io.reactivex.Observable;

import app.data.UserCache;

import io.reactivex.schedulers.Schedulers;

/**
 * 钱包信息服务
 *
 */
public class MoneyDetailService {

    public RetrofitUtil api;

    public MoneyDetailService(RetrofitUtil api) {
        this.api = api;
    }

    public Observable<MoneyDetail> getMoneyDetail(int pageNum, int pageSize, String type) {
        return api.getMoneyDetail(pageNum, pageSize, type)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(MoneyDetailService::toMoneyDetail);
    }

    public static MoneyDetail toMoneyDetail(ResponseData d) throws Exception {
        // A null payload throws at getTotalMoney, which map turns into onError before the cache is
        // touched.
        MoneyDetail moneyDetail = (MoneyDetail) d.getData();
        LoginUser u = UserCache.getInstance().getLoginUser();
        // With no cached user the cache is left alone and the detail is still emitted.
        if (u != null) {
            u.getUser().setTotalMoney(moneyDetail.getTotalMoney());
            UserCache.getInstance().saveLoginUser(u);
        }
        return moneyDetail;
    }
}
