/*
 * Mission publishing data. It fetches types, template detail and type config, uploads an image
 * that yields a string, loads a mission for editing and publishes it. It also adds count and time
 * to an existing mission, and getTotalMoney answers synchronously as a string.
 */
package publishcontract;

import com.lanvolix.gf.entity.MissionConfig;
import com.lanvolix.gf.entity.MissionDetail;
import com.lanvolix.gf.entity.MissionTypeVo;
import com.lanvolix.gf.entity.MissionUpload;
import com.lanvolix.gf.entity.MouldDetail;
import io.reactivex.Observable;
import java.util.List;

/**
 * 发布任务数据
 */
public interface MissionPublishModel {

    Observable<List<MissionTypeVo.MissionType>> getMissionType();

    Observable<String> uploadImage(String path);

    Observable<MouldDetail> getMouldDetail(long mouldId);

    Observable<MissionConfig> getMissionTypeConfig(long taskType);

    Observable<MissionDetail> getEditMissionDetail(long missionId);

    Observable<Object> publishMission(MissionUpload detail);

    String getTotalMoney();

    /**
     * The added time is passed as a unit and a value.
     */
    Observable<Object> addMissionCount(long missionId, int addTaskNum, long taskAsLimitId, int addTimeUnit, int addTimeValue);
}
