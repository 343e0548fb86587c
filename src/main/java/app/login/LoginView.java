package app.login;

import com.lanvolix.gf.entity.LoginUser;

import mvp.IBaseView;

/**
 * Screen callbacks for login: bind push for the logged-in user and route on after login.
 */
public interface LoginView extends IBaseView {

    void bindPush(LoginUser.User user);

    void routeAfterLogin(boolean isNeedRegister);

}
