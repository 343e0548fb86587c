/*
 * Recharge data: two pre-pay variants for an amount passed as a string, order lookup by trade
 * number, plus synchronous phone and user checks.
 */
package contract;

import com.lanvolix.gf.entity.LoginUser;
import com.lanvolix.gf.entity.ali.PrePayInfoAli;
import com.lanvolix.gf.entity.wx.OrderInfo;
import com.lanvolix.gf.entity.wx.PrePayInfo;

import io.reactivex.Observable;

public interface InvestDataSource {

    Observable<PrePayInfo> getPrePayInfo(String money);

    Observable<PrePayInfoAli> getPrePayInfoAli(String money);

    Observable<OrderInfo> getOrderInfo(String outTradeNo);

    boolean hasRegisteredPhone();

    LoginUser getUserInfo();
}
