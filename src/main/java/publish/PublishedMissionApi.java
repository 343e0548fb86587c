/*
 * Published mission data: paged list by keyword and status, and settling one mission.
 */
package publish;

import com.lanvolix.gf.entity.PublishedMissionVo;
import io.reactivex.Observable;

/**
 * 已发布任务数据
 */
public interface PublishedMissionApi {

    Observable<PublishedMissionVo> getPublishedMission(String keyword, long status, int pageNum, int pageSize);

    Observable<Object> settleMission(long missionId);
}
