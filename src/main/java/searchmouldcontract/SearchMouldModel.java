/*
 * Template search data: mission types and a paged template list by name and type.
 */
package searchmouldcontract;

import com.lanvolix.gf.entity.MissionMouldVo;
import com.lanvolix.gf.entity.MissionTypeVo;
import io.reactivex.Observable;
import java.util.List;

/**
 * 任务模板搜索数据
 */
public interface SearchMouldModel {

    Observable<List<MissionTypeVo.MissionType>> getMissionType();

    Observable<MissionMouldVo> getMissionMouldList(String name, long type, int pageNo, int pageSize);
}
