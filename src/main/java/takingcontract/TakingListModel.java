/*
 * Declares where the taken-mission list gets its data: one paged query, filtered by keyword and
 * status.
 */
package takingcontract;

import com.lanvolix.gf.entity.PublishedMissionVo;
import io.reactivex.Observable;

/**
 * 已领任务数据
 */
public interface TakingListModel {

    Observable<PublishedMissionVo> getTakingMissionList(String keyword, long status, int pageNum, int pageSize);
}
