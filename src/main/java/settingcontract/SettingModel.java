/*
 * Account data: logout and account removal calls, login check and local clearing.
 */
package settingcontract;

import io.reactivex.Observable;

/**
 * 设置页面数据：退出登录、注销账号
 */
public interface SettingModel {

    Observable<Object> logout();

    Observable<Object> logOff();

    boolean isLoggedIn();

    void clearUserInfo();
}
