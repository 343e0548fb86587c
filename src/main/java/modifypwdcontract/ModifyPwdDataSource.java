/*
 * Password reset data: resetting with phone, new password and code, and requesting a code.
 */
package modifypwdcontract;

import com.lanvolix.gf.entity.ShortCode;
import io.reactivex.Observable;

/**
 * 修改/找回密码数据
 */
public interface ModifyPwdDataSource {

    Observable<Object> resetPassword(String tel, String password, String code);

    Observable<ShortCode> getShortCode(String phone);
}
