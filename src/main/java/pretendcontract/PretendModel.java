/*
 * Disguise page data: a list fetched by integer type.
 */
package pretendcontract;

import com.lanvolix.gf.entity.PretendVo;
import io.reactivex.Observable;
import java.util.List;

/**
 * 伪装页面数据
 */
public interface PretendModel {

    Observable<List<PretendVo.Pretend>> getPretendList(int type);
}
