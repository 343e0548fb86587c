/*
 * Profile screen callbacks for the user, the avatar path and the WeChat bind result.
 */
package contract;

import com.lanvolix.gf.entity.LoginUser;
import mvp.IBaseView;

/**
 * 个人资料页面
 */
public interface PersonInfoView extends IBaseView {

    void showUserInfo(LoginUser.User user);

    void showAvatar(String path);

    void showBindWxResult(boolean bind);
}
