/*
 * Registers and logs in through the single registerAndLogin endpoint, picking the operation by the
 * first argument. Both run on the io scheduler and go through NetPreFunction.
 */
package app.network.service;

import com.lanvolix.gf.entity.LoginUser;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

/**
 * 注册服务
 *
 */
public class RegisterService {
    public RetrofitUtil api;

    public RegisterService(RetrofitUtil api) {
        this.api = api;
    }

    public Observable<Object> register(String telephone, String nickname, String code, String inviteCode, String password) {
        // Type "3" registers; password is sent third, ahead of nickname, unlike this method's own
        // parameter order.
        return api.registerAndLogin("3", telephone, password, nickname, code, inviteCode)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(RegisterService::toRegisterResult);
    }

    public Observable<LoginUser> login(String code, String agentCode) {
        // Type "1" logs in with the code and agentCode only, sending empty strings for telephone,
        // password and nickname.
        return api.registerAndLogin("1", "", "", "", code, agentCode)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(RegisterService::toLoginUser);
    }

    /**
     * Emits a new Object that carries nothing from the response.
     */
    public static Object toRegisterResult(ResponseData d) throws Exception {
        return new Object();
    }

    public static LoginUser toLoginUser(ResponseData d) throws Exception {
        return (LoginUser) d.getData();
    }
}
