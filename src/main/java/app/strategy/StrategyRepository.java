package app.strategy;

import com.lanvolix.gf.entity.MissionTypeVo;
import com.lanvolix.gf.entity.StrategyVo;

import java.util.List;

import model.BaseModel;

/**
 * 攻略资料仓库
 */

public interface StrategyRepository extends BaseModel {


    /**
     * @param type          任务类型Id
     * @param pageNum       第几页
     * @param pageSize      每页大小
     * @param keyword       搜索关键字
     */
    h5.h_2<StrategyVo> fetchStrategies(String keyword, long type, int pageNum, int pageSize);

    /**
     * @return 获取任务类型
     */
    h5.h_2<List<MissionTypeVo.MissionType>> getMissionType();
}
