/*
 * Two Observable network calls: one requests a ShortCode for a number, the other submits a phone
 * together with a code.
 */
package changephonecontract;

import com.lanvolix.gf.entity.ShortCode;
import io.reactivex.Observable;

/**
 * 修改绑定号码数据
 */
public interface ChangePhoneDataSource {

    Observable<ShortCode> getShortCode(String tel);

    Observable<Object> changePhone(String phone, String code);
}
