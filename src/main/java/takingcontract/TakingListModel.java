package takingcontract;

import com.lanvolix.gf.entity.PublishedMissionVo;
import io.reactivex.Observable;

/**
 * 已领任务数据
 */
public interface TakingListModel {

    Observable<PublishedMissionVo> getTakingMissionList(String status, long missionType, int pageNum, int pageSize);
}
