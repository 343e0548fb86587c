package app.presenter;

import com.lanvolix.gf.entity.HotMissionVo;
import com.lanvolix.gf.entity.MoneyDetail;
import com.lanvolix.gf.entity.StrategyVo;

import h5.h_2;

import base.BaseDataSource;

/**
 * Home screen data: hot missions, the top strategy and money detail, each returned as h_2.
 */
public interface HomeDataSource extends BaseDataSource {

    h_2<HotMissionVo> fetchHotMissions(
            String types, long scope, int position, int pageSize);

    h_2<StrategyVo> getTopStrategy();

    h_2<MoneyDetail> fetchMoneyDetail(
            int position, int pageSize);
}
