package app.presenter;

import com.lanvolix.gf.entity.HotMissionVo;
import com.lanvolix.gf.entity.MoneyDetail;
import com.lanvolix.gf.entity.StrategyVo;

import io.reactivex.Observable;

import app.model.Model;

/**
 * Home screen data: hot missions, the top strategy and money detail, each returned as Observable.
 */
public interface HomeDataSource extends Model {

    Observable<HotMissionVo> fetchHotMissions(
            String keyword, long typeId, int page, int pageSize);

    Observable<StrategyVo> getTopStrategy();

    Observable<MoneyDetail> fetchMoneyDetail(
            int page, int pageSize);

    boolean hasPhoneBound();

    boolean isLoggedIn();
}
