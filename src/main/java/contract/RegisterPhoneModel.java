/*
 * Phone-binding data: profile completion with code, password and invite code, and SMS code
 * request.
 */
package contract;

import com.lanvolix.gf.entity.ShortCode;
import io.reactivex.Observable;

/**
 * 完善资料（绑定手机）数据
 */
public interface RegisterPhoneModel {

    Observable<Object> perfectData(String phone, String code, String pwd, String agentCode);

    Observable<ShortCode> getShortCode(String phone);
}
