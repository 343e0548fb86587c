package app.strategy;

import com.lanvolix.gf.entity.MissionTypeVo;
import com.lanvolix.gf.entity.StrategyVo;

import java.util.List;

import app.model.Model;

import io.reactivex.Observable;

/**
 * 攻略资料仓库
 */

public interface StrategyRepository extends Model {


    /**
     * @param type          任务类型Id
     * @param pageNum       第几页
     * @param pageSize      每页大小
     * @param keyword       搜索关键字
     */
    Observable<StrategyVo> fetchStrategies(String keyword, long type, int pageNum, int pageSize);

    /**
     * @return 获取任务类型
     */
    Observable<List<MissionTypeVo.MissionType>> getMissionType();
}
