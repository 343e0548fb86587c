package app.login;

import com.lanvolix.gf.entity.LoginUser;

import mvp.IBaseView;

/**
 * Screen callbacks for login: show the logged-in user and switch the loading state.
 */
public interface LoginView extends IBaseView {

    void showUserInfo(LoginUser.User user);

    void setLoading(boolean active);

}
