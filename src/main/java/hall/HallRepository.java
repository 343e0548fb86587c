/*
 * Hall data: paged mission search by keyword and type id, the list of mission types, and a
 * synchronous login check.
 */
package hall;

import com.lanvolix.gf.entity.HotMissionVo;
import com.lanvolix.gf.entity.MissionTypeVo;
import io.reactivex.Observable;
import java.util.List;

/**
 * 大厅数据
 */
public interface HallRepository {

    Observable<HotMissionVo> searchMissions(String keyword, int typeId, int page, int pageSize);

    Observable<List<MissionTypeVo.MissionType>> getMissionType();

    boolean isLoggedIn();
}
