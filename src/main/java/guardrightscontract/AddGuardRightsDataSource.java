/*
 * Rights submission data: submitting a filled case detail and uploading one image that yields a
 * string.
 */
package guardrightscontract;

import com.lanvolix.gf.entity.RightDetailVo;
import io.reactivex.Observable;

/**
 * 发起维权数据
 */
public interface AddGuardRightsDataSource {

    Observable<Object> addGuardRight(RightDetailVo.RightDetail detail);

    Observable<String> uploadImage(String path);
}
