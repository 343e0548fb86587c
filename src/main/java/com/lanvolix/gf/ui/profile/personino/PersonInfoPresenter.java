package com.lanvolix.gf.ui.profile.personino;

import com.lanvolix.gf.entity.LoginUser;
import com.lanvolix.gf.ui.base.BasePresenter;

import contract.IPersonInfoModel;
import contract.PersonInfoView;

import reactive.Stream;
import reactive.UploadSource;

import scheduler.ThreadSchedulers;

import tools.EventTracker;

import app.util.Base64Utils;

/**
 * Mediates between the screen and the model. Every request shows loading and ends it through
 * doFinally on success or error, and results are delivered on getSchedulers().
 */
public class PersonInfoPresenter extends BasePresenter<PersonInfoView> implements
    PersonInfoContract$Presenter {

  public IPersonInfoModel model;
  /**
   * Sent as patientUserId on save; starts empty and nothing in this class assigns it.
   */
  public String userId = "";

  public PersonInfoPresenter(PersonInfoModel model) {
    this.model = model;
  }

  public void refreshUserInfo() {
    view.showUserInfo(model.getUserInfo());
  }

  public void loadUserInfo() {
    view.showLoading();
    model.fetchUserInfo().observeOn(getSchedulers()).doFinally(getCompleteAction()).compose(bindToLifecycle())
        .subscribe(user -> onUserInfoUpdated(user), getErrorConsumer());
  }

  public void bindWx(String type, String code) {
    view.showLoading();
    model.updateWxOpenId(type, code).observeOn(getSchedulers()).doFinally(getCompleteAction()).compose(bindUntilDestroy())
        .subscribe(user -> onWxBindResult(type, user), getErrorConsumer());
  }

  private void onWxBindResult(String type, LoginUser.User user) throws Exception {
    // Only the type decides the reported result; the returned user is not shown.
    view.showBindWxResult("1".equals(type));
  }

  public void uploadAvatar(String avatarPath) {
    view.showLoading();
    // Reading and Base64-encoding the file run on the io scheduler, off the UI thread.
    Stream.just(avatarPath)
        .subscribeOn(ThreadSchedulers.io())
        .flatMap(path -> uploadAvatarRequest(path))
        .observeOn(getSchedulers()).doFinally(getCompleteAction())
        .compose(bindToLifecycle())
        .subscribe(user -> refreshAvatarAndUser(avatarPath, user), getErrorConsumer());
  }

  public void uploadPayUrl(String payUrlPath) {
    view.showLoading();
    Stream.just(payUrlPath)
        .subscribeOn(ThreadSchedulers.io())
        .flatMap(path -> uploadPayUrlRequest(path))
        .observeOn(getSchedulers())
        .doFinally(getCompleteAction())
        .compose(bindToLifecycle())
        .subscribe(user -> onPayUrlUploaded(user), getErrorConsumer());
  }

  private UploadSource uploadPayUrlRequest(String payUrlPath) throws Exception {
    String payUrlData = Base64Utils.encodeFile(payUrlPath);
    return model.uploadPayUrl(payUrlData);
  }

  private void onPayUrlUploaded(LoginUser.User user) throws Exception {
    view.showMessage("上传成功");
    view.showUserInfo(user);
  }

  public void savePersonInfo(String nickName, String birthday, String sex, String inviteCode) {
    view.showLoading();
    model.changePersonInfo(nickName, userId, sex, birthday, inviteCode).observeOn(getSchedulers()).doFinally(getCompleteAction())
        .compose(bindToLifecycle())
        .subscribe(user -> onInfoSaved(user), getErrorConsumer());
  }

  private UploadSource uploadAvatarRequest(String originPath) throws Exception {
    String imageData = Base64Utils.encodeFile(originPath);
    return model.uploadAvatar(imageData);
  }

  private void refreshAvatarAndUser(String avatarPath, LoginUser.User user) throws Exception {
    // Shows the local file right away, then refreshes the form with the server's user.
    view.showAvatar(avatarPath);
    view.showUserInfo(user);
  }

  private void onInfoSaved(LoginUser.User user) throws Exception {
    view.showUserInfo(user);
    // Broadcast after the form shows the saved user, so other screens can reload.
    EventTracker.post("EVENT_CHANGE_PERSON_INFO");
    view.showMessage("保存成功");
  }

  private void onUserInfoUpdated(LoginUser.User user) throws Exception {
    view.showUserInfo(user);
  }

  public String getBindPhone() {
    // Reads the cached login user and assumes it holds a user.
    LoginUser loginUser = model.getLoginUser();
    return loginUser.getUser().getCellPhone();
  }

  public boolean isProfileComplete() {
    return model.isProfileComplete();
  }
}
