/*
 * Phone registration model. Requests an SMS code from ShortCodeService, then sends the register
 * call to RegisterService; both return the service Observable unchanged.
 */
package app.register;

import com.lanvolix.gf.entity.ShortCode;

import app.network.service.RegisterService;
import app.network.service.ShortCodeService;

import io.reactivex.Observable;

import model.BaseModel;

/**
 * Phone registration: the SMS code and the register request.
 */
public class RegisterRepository extends BaseModel {

    public ShortCodeService codeService;
    public RegisterService registerService;

    public RegisterRepository(ShortCodeService codeService, RegisterService registerService) {
        this.codeService = codeService;
        this.registerService = registerService;
    }

    public Observable<ShortCode> getShortCode(String phone) {
        // A fixed "1" is always sent as the second argument to getTelShortCode, and the phone goes
        // through unchanged.
        return codeService.getTelShortCode(phone, "1");
    }

    public Observable<Object> register(String phone, String nickName, String code, String agentCode, String pwd) {
        // Five String parameters are forwarded by position, so swapped caller arguments still
        // compile but send values in the wrong fields.
        return registerService.register(phone, nickName, code, agentCode, pwd);
    }
}
