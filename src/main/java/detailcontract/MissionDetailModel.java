/*
 * Mission detail data: fetching detail by id and source, applying, and synchronous login state and
 * user id.
 */
package detailcontract;

import com.lanvolix.gf.entity.MissionDetail;
import io.reactivex.Observable;

/**
 * 任务详情数据
 */
public interface MissionDetailModel {

    Observable<MissionDetail> getMissionDetail(long sendOrderId, int from);

    Observable<Object> applyMission(long sendOrderId);

    boolean isLoggedIn();

    long getUserId();
}
