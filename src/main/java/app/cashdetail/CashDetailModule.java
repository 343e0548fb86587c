package app.cashdetail;

import com.lanvolix.gf.network.RetrofitUtil;

import app.network.service.MoneyDetailService;
import inject.BaseFactory;

public final class CashDetailModule implements BaseFactory {

    /**
     * Builds a new CashDetailModel on every call; nothing is cached.
     */
    public static CashDetailModel provideModel(RetrofitUtil retrofitUtil, MoneyDetailService moneyDetailService) {
        return new CashDetailModel(retrofitUtil, moneyDetailService);
    }
}
