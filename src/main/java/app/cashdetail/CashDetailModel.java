package app.cashdetail;

import com.lanvolix.gf.entity.MoneyDetail;
import com.lanvolix.gf.network.RetrofitUtil;

import app.network.service.MoneyDetailService;

import cashflow.CashDetailRepository;

import io.reactivex.Observable;

import model.BaseModel;

/**
 * Wallet ledger, page by page. The totals shown before the first page arrives come from the
 * cached user.
 */
public class CashDetailModel extends BaseModel implements CashDetailRepository {

    public RetrofitUtil retrofitUtil;
    public MoneyDetailService moneyDetailService;

    public CashDetailModel(RetrofitUtil retrofitUtil, MoneyDetailService moneyDetailService) {
        this.retrofitUtil = retrofitUtil;
        this.moneyDetailService = moneyDetailService;
    }

    /**
     * A null type asks for every kind of record.
     */
    @Override
    public Observable<MoneyDetail> fetchDetails(int pageNum, int pageSize) {
        return moneyDetailService.getMoneyDetail(pageNum, pageSize, null);
    }

    @Override
    public String getTotalMoney() {
        return getLoginUser().getUser().getTotalMoney();
    }

    @Override
    public String getVerifyMoney() {
        return getLoginUser().getUser().getSignMoney();
    }
}
