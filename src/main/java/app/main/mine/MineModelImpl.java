package app.main.mine;

import com.lanvolix.gf.entity.LoginUser;
import com.lanvolix.gf.entity.MoneyDetail;

import app.network.service.MoneyDetailService;

import io.reactivex.Observable;

import model.BaseModel;

/**
 * Mine tab: the cached user and the wallet balance.
 */
public class MineModelImpl extends BaseModel {

    public MoneyDetailService moneyDetailService;

    public MineModelImpl(MoneyDetailService moneyDetailService) {
        this.moneyDetailService = moneyDetailService;
    }

    /**
     * The first ledger page carries the balance; MoneyDetailService also caches it.
     */
    public Observable<MoneyDetail> getMoneyDetail() {
        return moneyDetailService.getMoneyDetail(1, 10, null);
    }

    public LoginUser.User getUser() {
        return getLoginUser().getUser();
    }
}
