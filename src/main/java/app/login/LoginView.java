package app.login;

import com.lanvolix.gf.entity.LoginUser;

import app.view.BaseView;

/**
 * Screen callbacks for login: show the logged-in user and switch the loading state.
 */
public interface LoginView extends BaseView {

    void showUserInfo(LoginUser.User user);

    void setLoading(boolean active);

}
