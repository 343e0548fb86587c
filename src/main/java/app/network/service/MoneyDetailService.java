package app.network.service;

import com.lanvolix.gf.entity.LoginUser;
import com.lanvolix.gf.entity.MoneyDetail;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import h5.h_2;

import user.UserCache;

import z5.a_2;

/**
 * 钱包信息服务
 *
 */
public class MoneyDetailService {

    public RetrofitUtil api;

    public MoneyDetailService(RetrofitUtil api) {
        this.api = api;
    }

    public h_2<MoneyDetail> getMoneyDetail(int pageNum, int pageSize, String title) {
        return api.getMoneyDetail(pageNum, pageSize, title)
                .D(a_2.b())
                .s(new NetPreFunction<>())
                .s(MoneyDetailService::toMoneyDetail);
    }

    /**
     * This mapper also copies the total money into the cached login user and saves it, so the
     * cache matches the latest detail.
     */
    public static MoneyDetail toMoneyDetail(ResponseData d) throws Exception {
        MoneyDetail moneyDetail = (MoneyDetail) d.getData();
        LoginUser u = UserCache.getInstance().getLoginUser();
        // With no cached login user, the detail is returned and nothing is saved.
        if (u != null) {
            u.getUser().setTotalMoney(moneyDetail.getTotalMoney());
            UserCache.getInstance().saveLoginUser(u);
        }
        return moneyDetail;
    }
}
