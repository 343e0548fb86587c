/*
 * Performs the profile network calls and keeps the locally saved login user in step with their
 * results. Each upload or change request runs on the io scheduler and passes through
 * NetPreFunction. It then takes the user from the response, writes it into the saved LoginUser and
 * emits it. Synchronous reads such as getUserInfo and isProfileComplete read that saved LoginUser
 * directly.
 */
package com.lanvolix.gf.ui.profile.personino;

import model.BaseModel;

import com.lanvolix.gf.entity.LoginUser;
import com.lanvolix.gf.entity.UseInfo;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import contract.IPersonInfoModel;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

import app.network.service.ImageUploadService;
import app.network.service.UserInfoService;

public class PersonInfoModel extends BaseModel implements IPersonInfoModel {

  public RetrofitUtil retrofitUtil;
  /**
   * Serves fetchUserInfo. The other requests go through retrofitUtil.
   */
  public UserInfoService userStore;

  public PersonInfoModel(RetrofitUtil retrofitUtil,
      ImageUploadService imageUploadService, UserInfoService userStore) {
    this.retrofitUtil = retrofitUtil;
    this.userStore = userStore;
  }

  @Override
  public Observable<LoginUser.User> uploadPayUrl(String paymentQR) {
    // Follows the same save-and-return steps as saveUserFromResponse once the response passes
    // NetPreFunction.
    return retrofitUtil.uploadPayUrl(paymentQR)
        .subscribeOn(Schedulers.io())
        .map(new NetPreFunction<>())
        .map(responseData -> {
          UseInfo useInfo = (UseInfo) responseData.getData();
          LoginUser loginUser = getLoginUser();
          loginUser.setUser(useInfo.getPatientUserInfo());
          saveLoginUser(loginUser);
          return useInfo.getPatientUserInfo();
        });
  }

  @Override
  public Observable<LoginUser.User> fetchUserInfo() {
    // Returned as the service gives it, with no scheduler and no local save here.
    return userStore.getUserInfo();
  }

  @Override
  public Observable<LoginUser.User> changePersonInfo(String nickName, String headImgUrl,
      String sex, String birthday, String agentCode) {
    return retrofitUtil.changePersonInfo(nickName, headImgUrl, sex, birthday, agentCode)
        .subscribeOn(Schedulers.io())
        .map(new NetPreFunction<>())
        .map(responseData -> saveUserFromResponse(responseData));
  }

  @Override
  public Observable<LoginUser.User> uploadAvatar(String avatarImg) {
    return retrofitUtil.uploadAvatar(avatarImg)
        .subscribeOn(Schedulers.io())
        .map(new NetPreFunction<>())
        .map(responseData -> saveAvatarResponse(responseData));
  }

  private LoginUser.User saveAvatarResponse(ResponseData responseData) throws Exception {
    UseInfo useInfo = (UseInfo) responseData.getData();
    LoginUser loginUser = getLoginUser();
    loginUser.setUser(useInfo.getPatientUserInfo());
    saveLoginUser(loginUser);
    return useInfo.getPatientUserInfo();
  }

  @Override
  public LoginUser.User getUserInfo() {
    LoginUser loginUser = getLoginUser();
    return loginUser.getUser();
  }

  @Override
  public boolean isProfileComplete() {
    // Any perfectData value other than "0", including null, counts as complete.
    return !"0".equals(getLoginUser().getUser().getPerfectData());
  }

  @Override
  public Observable<LoginUser.User> updateWxOpenId(String type, String code) {
    return retrofitUtil.updateWxOpenId(type, code)
        .subscribeOn(Schedulers.io())
        .map(new NetPreFunction<>())
        .map(responseData -> saveWxBindResponse(code, responseData));
  }

  private LoginUser.User saveWxBindResponse(String code, ResponseData responseData) throws Exception{
    // If the response carries no user, the code passed in is stored as the saved user's openid and
    // an empty User is emitted. The presenter reads only the type, not this user.
    if (responseData.getData() != null) {
      UseInfo useInfo = (UseInfo) responseData.getData();
      LoginUser.User user = useInfo.getPatientUserInfo();
      LoginUser loginUser = getLoginUser();
      loginUser.setUser(user);
      saveLoginUser(loginUser);
      return user;
    } else {
      LoginUser loginUser = getLoginUser();
      loginUser.getUser().setOpenid(code);
      saveLoginUser(loginUser);
      return new LoginUser.User();
    }
  }

  /**
   * Replaces the saved user with the one in the response, so later getUserInfo calls see the
   * server's data.
   */
  private LoginUser.User saveUserFromResponse(ResponseData responseData) throws Exception {
    UseInfo useInfo = (UseInfo) responseData.getData();
    LoginUser loginUser = getLoginUser();
    loginUser.setUser(useInfo.getPatientUserInfo());
    saveLoginUser(loginUser);
    return useInfo.getPatientUserInfo();
  }
}
