package app.login;

import com.lanvolix.gf.entity.LoginUser;

import app.model.Model;
import io.reactivex.Observable;

/**
 * Both login paths return the result as a LoginUser.
 */
public interface LoginModel extends Model {

    //微信授权码登录
    Observable<LoginUser> loginByCode(String code,String agentCode);

    //密码登录
    Observable<LoginUser> loginByPassword(String phoneNum,String password);

}
