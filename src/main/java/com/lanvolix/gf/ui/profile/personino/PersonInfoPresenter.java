/*
 * Mediates between PersonInfoActivity and the model. Cached reads (refreshUserInfo, getBindPhone,
 * isProfileComplete) answer at once from the saved user. Each server call shows loading, observes
 * results on getSchedulers(), hides loading in doFinally and reports errors through
 * getErrorConsumer. Successful results are pushed to the view through showUserInfo, showAvatar,
 * showBindWxResult and showMessage.
 */
package com.lanvolix.gf.ui.profile.personino;

import com.lanvolix.gf.entity.LoginUser;
import com.lanvolix.gf.ui.base.BasePresenter;

import contract.IPersonInfoModel;
import contract.PersonInfoView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import io.reactivex.schedulers.Schedulers;

import util.EventTracker;

import app.util.ImageUtil;

public class PersonInfoPresenter extends BasePresenter<PersonInfoView> implements
    PersonInfoContract {

  public IPersonInfoModel model;
  /**
   * Sent as the image url on save; starts empty and nothing in this class assigns it.
   */
  public String headImgUrl = "";

  public PersonInfoPresenter(PersonInfoModel model) {
    this.model = model;
  }

  public void refreshUserInfo() {
    // Reads the locally saved user, so it shows whatever the last model save wrote, without a
    // request.
    view.showUserInfo(model.getUserInfo());
  }

  public void loadUserInfo() {
    view.showLoading();
    // Tied to the view through bindToLifecycle, like the upload and save calls.
    model.fetchUserInfo().observeOn(getSchedulers()).doFinally(getCompleteAction()).as(bindToLifecycle())
        .subscribe(user -> onUserInfoUpdated(user), getErrorConsumer());
  }

  public void bindWx(String type, String code) {
    view.showLoading();
    // Bound with bindUntilDestroy, unlike the other requests here.
    model.updateWxOpenId(type, code).observeOn(getSchedulers()).doFinally(getCompleteAction()).as(bindUntilDestroy())
        .subscribe(user -> onWxBindResult(type, user), getErrorConsumer());
  }

  private void onWxBindResult(String type, LoginUser.User user) throws Exception {
    // Reports a bind when type is "1" and an unbind otherwise. The emitted user is not read.
    view.showBindWxResult("1".equals(type));
  }

  public void uploadAvatar(String avatarPath) {
    view.showLoading();
    // Preparing the file for upload runs on the io scheduler, off the UI thread.
    Observable.just(avatarPath)
        .subscribeOn(Schedulers.io())
        .flatMap(path -> uploadAvatarRequest(path))
        .observeOn(getSchedulers()).doFinally(getCompleteAction())
        .as(bindToLifecycle())
        .subscribe(user -> refreshAvatarAndUser(avatarPath, user), getErrorConsumer());
  }

  public void uploadPayUrl(String payUrlPath) {
    view.showLoading();
    Observable.just(payUrlPath)
        .subscribeOn(Schedulers.io())
        .flatMap(path -> uploadPayUrlRequest(path))
        .observeOn(getSchedulers())
        .doFinally(getCompleteAction())
        .as(bindToLifecycle())
        .subscribe(user -> onPayUrlUploaded(user), getErrorConsumer());
  }

  /**
   * Converts the picked file with ImageUtil.prepareForUpload on the io thread and hands the result
   * to the model's pay-url upload.
   */
  private ObservableSource<LoginUser.User> uploadPayUrlRequest(String payUrlPath) throws Exception {
    String payUrlData = ImageUtil.prepareForUpload(payUrlPath);
    return model.uploadPayUrl(payUrlData);
  }

  private void onPayUrlUploaded(LoginUser.User user) throws Exception {
    view.showMessage("上传成功");
    view.showUserInfo(user);
  }

  public void savePersonInfo(String nickName, String birthday, String sex, String inviteCode) {
    view.showLoading();
    // The model saves the returned user locally, so a later refreshUserInfo shows the saved
    // values.
    model.changePersonInfo(nickName, headImgUrl, sex, birthday, inviteCode).observeOn(getSchedulers()).doFinally(getCompleteAction())
        .as(bindToLifecycle())
        .subscribe(user -> onInfoSaved(user), getErrorConsumer());
  }

  /**
   * Same preparation as uploadPayUrlRequest, but the result goes to the model's avatar upload.
   */
  private ObservableSource<LoginUser.User> uploadAvatarRequest(String originPath) throws Exception {
    String imageData = ImageUtil.prepareForUpload(originPath);
    return model.uploadAvatar(imageData);
  }

  private void refreshAvatarAndUser(String avatarPath, LoginUser.User user) throws Exception {
    // Shows the local picked file first. showUserInfo then reloads the avatar from the returned
    // user's image url when that url is non-empty.
    view.showAvatar(avatarPath);
    view.showUserInfo(user);
  }

  private void onInfoSaved(LoginUser.User user) throws Exception {
    view.showUserInfo(user);
    // The tracking event fires only after a successful save.
    EventTracker.onEvent("EVENT_CHANGE_PERSON_INFO");
    view.showMessage("保存成功");
  }

  private void onUserInfoUpdated(LoginUser.User user) throws Exception {
    view.showUserInfo(user);
  }

  public String getBindPhone() {
    LoginUser loginUser = model.getLoginUser();
    // Taken from the saved user, not fetched from the server.
    return loginUser.getUser().getCellPhone();
  }

  public boolean isProfileComplete() {
    return model.isProfileComplete();
  }
}
