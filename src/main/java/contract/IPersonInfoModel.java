/*
 * Profile data operations. Uploads and edits return the updated user as an Observable, while
 * getUserInfo, getLoginUser and isProfileComplete answer synchronously, without one.
 * changePersonInfo passes sex and birthday as strings.
 */
package contract;

import com.lanvolix.gf.entity.LoginUser;
import io.reactivex.Observable;

/**
 * 个人资料数据
 */
public interface IPersonInfoModel {

    Observable<LoginUser.User> uploadPayUrl(String path);

    Observable<LoginUser.User> fetchUserInfo();

    Observable<LoginUser.User> changePersonInfo(String nickName, String headImgUrl, String sex,
            String birthday, String agentCode);

    Observable<LoginUser.User> uploadAvatar(String path);

    Observable<LoginUser.User> updateWxOpenId(String type, String code);

    LoginUser.User getUserInfo();

    LoginUser getLoginUser();

    boolean isProfileComplete();
}
