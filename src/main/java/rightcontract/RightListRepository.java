/*
 * Rights list data: a page fetched by search text and status string.
 */
package rightcontract;

import com.lanvolix.gf.entity.RightVo;
import io.reactivex.Observable;

/**
 * 维权列表数据
 */
public interface RightListRepository {

    Observable<RightVo> fetchRightList(String search, String status, int pageNum, int pageSize);
}
