/*
 * Mission hall data source. A keyword search with type and paging goes to HotMissionService, and
 * the type list request goes to MissionTypeService. Both methods return the service's Observable
 * untouched, with no caching or mapping.
 */
package app.main.hall;

import com.lanvolix.gf.entity.HotMissionVo;
import com.lanvolix.gf.entity.MissionTypeVo;

import io.reactivex.Observable;

import java.util.List;

import app.network.service.HotMissionService;
import app.network.service.MissionTypeService;
import hall.HallRepository;
import model.BaseModel;

/**
 * 大厅数据：任务类型与任务搜索
 */
public class HallModel extends BaseModel implements HallRepository {

    public MissionTypeService missionTypeService;
    public HotMissionService hotMissionService;

    public HallModel(MissionTypeService missionTypeService, HotMissionService hotMissionService) {
        this.missionTypeService = missionTypeService;
        this.hotMissionService = hotMissionService;
    }

    /**
     * typeId -1 searches every type.
     */
    @Override
    public Observable<HotMissionVo> searchMissions(String keyword, int typeId, int page, int pageSize) {
        // Keyword, typeId, page and pageSize pass by position, and a fixed -1 always goes as the
        // fifth argument whatever the caller passes.
        return hotMissionService.getHotMissionList(keyword, typeId, page, pageSize, -1);
    }

    @Override
    public Observable<List<MissionTypeVo.MissionType>> getMissionType() {
        return missionTypeService.getMissionTypes();
    }
}
