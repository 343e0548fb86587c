/*
 * Fetches, urges and abandons a rights case by id; urge and abandon return Observable<Object>.
 */
package contract;

import com.lanvolix.gf.entity.RightDetailVo;
import io.reactivex.Observable;

/**
 * 维权详情数据
 */
public interface GuardRightsDetailModel {

    Observable<RightDetailVo.RightDetail> getRightDetail(long rightId);

    Observable<Object> urgeRight(long rightId);

    Observable<Object> abandonRight(long rightId);
}
