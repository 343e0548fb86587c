/*
 * Paged MoneyDetail fetching, plus total and verify money strings for cash details.
 */
package cashflow;

import com.lanvolix.gf.entity.MoneyDetail;

import io.reactivex.Observable;

public interface CashDetailRepository {

    Observable<MoneyDetail> fetchDetails(int pageNum, int pageSize);

    String getTotalMoney();

    String getVerifyMoney();
}
