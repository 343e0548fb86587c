package app.login;

import com.lanvolix.gf.entity.LoginUser;

import app.model.Model;
import io.reactivex.Observable;

/**
 * Both login paths take a phone number and return the result as a LoginUser.
 */
public interface LoginModel extends Model {

    //验证码登录
    Observable<LoginUser> loginByCode(String phoneNum,String code);

    //密码登录
    Observable<LoginUser> loginByPassword(String phoneNum,String password);

}
