/*
 * Data for committing a taken mission: image upload that yields a string, detail lookup by send
 * and take order ids, commit with steps and auth, and abandon.
 */
package commitcontract;

import com.lanvolix.gf.entity.MissionDetail;
import com.lanvolix.gf.entity.MissionStep;
import io.reactivex.Observable;
import java.util.List;

/**
 * 提交任务数据
 */
public interface MissionCommitModel {

    Observable<String> uploadImage(String path);

    Observable<MissionDetail> getMissionDetail(long sendOrderId, long takeOrderId);

    Observable<Object> commitMission(long sendOrderId, List<MissionStep> stepList, String taskAuth);

    Observable<Object> abandonMission(long takeOrderId);
}
