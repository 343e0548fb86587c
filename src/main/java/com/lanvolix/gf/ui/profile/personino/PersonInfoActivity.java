/*
 * Shows and edits the signed-in user's profile: avatar, nickname, birthday, gender, phone, WeChat
 * and Alipay binding, payment QR image and invite code. Every read and write goes through
 * PersonInfoPresenter, which calls back into showUserInfo, showAvatar and showBindWxResult to
 * repaint the screen. Nickname, birthday and gender edits are held only in the views and in the
 * birthday and selectedSex fields. The save tap sends them all together. Image picks pass through
 * a permission request, the Matisse picker and onActivityResult, keyed by request codes 100 and
 * 101, before the presenter uploads them. Data events posted by other screens trigger a repaint or
 * reload.
 */
package com.lanvolix.gf.ui.profile.personino;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.data.UserCache;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhihu.matisse.internal.entity.CaptureStrategy;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.common.library.entity.DataEvent;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.Item;
import com.lanvolix.gf.entity.LoginUser;
import com.lanvolix.gf.ui.base.BaseActivity;
import com.lanvolix.gf.ui.profile.bindalipay.BindAliPayActivity;
import com.lanvolix.gf.ui.profile.changephone.ChangePhoneActivity;
import com.lanvolix.gf.ui.profile.unbindwx.UnBindWxActivity;
import com.lanvolix.gf.ui.registerphone.RegisterPhoneActivity;
import com.lanvolix.gf.widget.pickcommon.PickCommonItemPpw;

import contract.PersonInfoView;

import convert.GenderUtils;

import datepicker.DatePicker;

import java.util.ArrayList;
import java.util.List;

import com.permissionx.guolindev.PermissionX;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import util.ImageLoaderEngine;
import util.TimeUtils;

import app.util.AppUtils;
import app.util.WeChatLoginHelper;

/**
 * Implements PersonInfoView so the presenter can push user data, the avatar and bind results back
 * into these views.
 */
public class PersonInfoActivity extends BaseActivity<PersonInfoPresenter> implements
    PersonInfoView {

  @BindView(R.id.ll_content) public LinearLayout mLlContent;
  @BindView(R.id.iv_avatar) public ImageView mIvAvatar;
  @BindView(R.id.tv_nick_name) public TextView mTvNickName;
  @BindView(R.id.tv_birthday) public TextView mTvBirthday;
  @BindView(R.id.tv_sex) public TextView mTvSex;
  @BindView(R.id.tv_phone) public TextView mTvPhone;
  @BindView(R.id.tv_wx) public TextView mTvWx;
  /**
   * Checked means WeChat is not bound, so a tap starts binding. Unchecked means it is bound, so a
   * tap starts unbinding. showUserInfo and showBindWxResult keep the check state and the label in
   * step.
   */
  @BindView(R.id.tv_bind_wx) public CheckedTextView mTvBindWx;
  @BindView(R.id.tv_ali) public TextView mTvAli;
  /**
   * Follows the same checked-means-unbound rule as mTvBindWx, but only showUserInfo sets it.
   */
  @BindView(R.id.tv_bind_ali) public CheckedTextView mTvBindAli;
  @BindView(R.id.tv_pay_url) public CheckedTextView mTvPayUrl;
  /**
   * showUserInfo disables it once the user has an agent code. While it is disabled, the save tap
   * sends an empty invite code.
   */
  @BindView(R.id.et_invite_code) public EditText mEtInviteCode;
  @BindView(R.id.ll_pay_url) public LinearLayout mLlPayUrl;

  /**
   * Holds only the unbind warning dialog, so onDestroy can dismiss it. The nickname dialog is not
   * kept here.
   */
  public MaterialDialog dialog;

  /**
   * Birthday text sent on save. It starts from the cached user and setBirthday replaces it in
   * year-month-day form.
   */
  public String birthday;
  public List<Item> sexItems;
  /**
   * Gender item sent on save. showUserInfo rebuilds it from the user's gender code, and setSex
   * replaces it with the picked item.
   */
  public Item selectedSex;
  public DatePicker birthdayPicker;

  @Override
  public int getLayoutId() {
    return R.layout.activity_person_info;
  }

  @Override
  public void initData() {

  }

  /**
   * Profile-complete and WeChat-unbind events repaint from the locally saved user. Phone and
   * Alipay changes fetch the user again behind a loading indicator.
   */
  @Override
  public void onDataEvent(DataEvent event) {
    super.onDataEvent(event);
    switch (event.getEventCode()) {
      case "event_perfect_data":
        // 完善个人资料成功事件
        presenter.refreshUserInfo();
        break;
      case "event_unbind_wx":
        // 解绑微信成功事件
        presenter.refreshUserInfo();
        break;
      case "event_change_ali_pay":
        // 修改支付宝支付事件
        presenter.loadUserInfo();
        break;
      case "event_change_phone":
        presenter.loadUserInfo();
        break;
      case "event_change_ali_account":
        // 修改支付宝账号事件
        presenter.loadUserInfo();
        break;
      case "event_wx_login_code":
        // 微信授权code
        String code = (String) event.getResult();
        // Type "1" makes the presenter report a bind, so the button switches to its bound state
        // when the request succeeds.
        presenter.bindWx("1", code);
        break;

    }
  }

  @Override
  public void initView() {
    // Each Item pairs the code sent on save with the label shown in the picker and in mTvSex.
    sexItems = new ArrayList<>();
    sexItems.add(new Item("1", "男"));
    sexItems.add(new Item("2", "女"));
  }

  @Override
  public void initListener() {
    // hide wechat info
    mTvWx.setVisibility(View.GONE);

    // Paints the cached user without a network call. Fresh server data is fetched from
    // onDataEvent.
    presenter.refreshUserInfo();

    // A flag from UserCache shows or hides the payment QR row.
    if (UserCache.getInstance().hidePayUrl() == true) {
      mLlPayUrl.setVisibility(View.GONE);
    } else {
      mLlPayUrl.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void showUserInfo(LoginUser.User loginUser) {
    String avatarUrl = loginUser.getImageUrl();
    if (!TextUtils.isEmpty(avatarUrl)) {
      // A non-empty avatar url gets a thumbnail size appended before loading. An empty one falls
      // back to the bundled default image.
      avatarUrl = AppUtils.appendThumbnailSize(avatarUrl);
      Glide.with(this).load(avatarUrl).circleCrop().into(mIvAvatar);
    } else {
      Glide.with(this).load(R.mipmap.ic_default_avatar).circleCrop().into(mIvAvatar);
    }

    mTvNickName.setText(loginUser.getPetName());
    mTvBirthday.setText(loginUser.getBirthday());
    birthday = loginUser.getBirthday();
    mTvSex.setText(GenderUtils.getGenderName(loginUser.getGender()));
    // Kept so that a save without opening the gender picker still sends the current gender code.
    selectedSex = new Item(loginUser.getGender(), GenderUtils.getGenderName(loginUser.getGender()));
    mTvPhone.setText(loginUser.getCellPhone());
    mTvWx.setText(loginUser.getOpenid());
    // An empty openid means not bound: the button is checked and shows the bind label.
    if (TextUtils.isEmpty(loginUser.getOpenid())) {
      mTvBindWx.setChecked(true);
      mTvBindWx.setText("去绑定");
    } else {
      mTvBindWx.setChecked(false);
      mTvBindWx.setText("解绑");
    }

    if (TextUtils.isEmpty(loginUser.getAliPayAccount())) {
      mTvBindAli.setChecked(true);
      mTvBindAli.setText("去绑定");
    } else {
      mTvBindAli.setChecked(false);
      mTvBindAli.setText("解绑");
    }

    if (TextUtils.isEmpty(loginUser.getPayUrl())) {
      mTvPayUrl.setText("去上传");
    } else {
      mTvPayUrl.setText("去替换");
    }

    mEtInviteCode.setText(loginUser.getAgentCode());
    // Once an agent code is stored, it can no longer be edited here.
    if (!TextUtils.isEmpty(loginUser.getAgentCode())) {
      mEtInviteCode.setEnabled(false);
    }
  }

  @Override
  public void showAvatar(String imageUrl) {
    Glide.with(this).load(imageUrl).circleCrop().into(mIvAvatar);
  }

  @OnClick({
      R.id.ll_avatar, R.id.ll_nick_name, R.id.ll_birthday, R.id.ll_sex,
      R.id.tv_change_phone, R.id.tv_save, R.id.iv_back, R.id.tv_bind_wx,
      R.id.tv_pay_url, R.id.tv_bind_ali
  })
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ll_avatar:
        // The picker opens only if both storage read and camera are granted. A denial leaves the
        // screen unchanged.
        PermissionX.init(this)
            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            .request(this::openAvatarPicker);
        break;
      case R.id.ll_nick_name:
        new MaterialDialog.Builder(this)
            .title("修改昵称")
            .input("请输入昵称", mTvNickName.getText().toString(), new MaterialDialog.InputCallback() {
              @Override
              public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                mTvNickName.setText(input);
              }
            })
            .positiveText("确定")
            .negativeText("取消")
            .build()
            .show();
        break;
      case R.id.ll_birthday:
        // A new picker is built on each tap, so its range and starting day follow the current
        // date.
        birthdayPicker = createBirthdayPicker();
        birthdayPicker.setOnDatePickListener(
            (DatePicker.OnDateSelectedListener) (year, month, day) -> setBirthday(year, month, day));
        birthdayPicker.show();
        break;
      case R.id.ll_sex:
        PickCommonItemPpw itemPpw = new PickCommonItemPpw(this, sexItems, item -> setSex(item));
        itemPpw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        itemPpw.showAtLocation(mLlContent, Gravity.BOTTOM, 0, 0);
        break;
      case R.id.tv_change_phone:
        // An incomplete profile is sent to phone registration instead of the phone-change screen.
        boolean isProfileComplete = presenter.isProfileComplete();
        if (!isProfileComplete) {
          RegisterPhoneActivity.start(PersonInfoActivity.this, -1);
          return;
        }
        openActivity(ChangePhoneActivity.class);
        break;
      case R.id.tv_save:
        String nickName = mTvNickName.getText().toString();
        String sex = selectedSex.getCode();
        String inviteCode = "";
        // mEtInviteCode is disabled once an agent code exists, so that code is not sent again. For
        // example, a stored code "A1" leaves inviteCode as "".
        boolean inviteCodeEnable = mEtInviteCode.isEnabled();
        if (inviteCodeEnable) {
          inviteCode = mEtInviteCode.getText().toString();
        }

        // The server reply repaints the screen through the presenter's showUserInfo callback.
        presenter.savePersonInfo(nickName, birthday, sex, inviteCode);
        break;
      case R.id.iv_back:
        finish();
        break;
      case R.id.tv_bind_wx:
        // Checked means not bound, so this starts the WeChat login. Its code comes back as the
        // event_wx_login_code data event.
        if (mTvBindWx.isChecked()) {
          WeChatLoginHelper.requestLogin(this);
        } else {
          // 解绑，先判断是否已完善资料
          boolean profileComplete = presenter.isProfileComplete();
          // Unbinding needs a completed profile. Otherwise a dialog offers to go to phone
          // registration.
          if (!profileComplete) {
            (dialog = new MaterialDialog.Builder(this)
                .title("警告")
                .content("还未完善资料，无法解绑微信！")
                .positiveText("去完善")
                .negativeText("取消")
                .onPositive((dialog, which) -> goRegisterPhone(dialog, which))
                .onNegative((dialog, which) -> dismissDialog(dialog, which))
                .build())
                .show();
            return;
          }

          String bindPhone = presenter.getBindPhone();
          // The unbind screen receives the phone number from the cached user.
          UnBindWxActivity.startUnbindWx(this, bindPhone);
        }

        break;
      case R.id.tv_pay_url:
        PermissionX.init(this)
            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            .request(this::openPayUrlPicker);
        break;
      case R.id.tv_bind_ali:
        // Checked means no Alipay account, so the bind screen opens. Otherwise the unbind screen
        // opens with the cached phone.
        if (mTvBindAli.isChecked()) {
          openActivity(BindAliPayActivity.class);
        } else {
          String bindPhone = presenter.getBindPhone();
          UnBindWxActivity.startUnbindAliPay(this, bindPhone);
        }
        break;
    }
  }

  /**
   * Negative action of the unbind warning. It closes the dialog passed in.
   */
  public static void dismissDialog(MaterialDialog dialog, DialogAction which) {
    dialog.dismiss();
  }

  /**
   * Positive action of the unbind warning. It opens phone registration the same way as the
   * incomplete-profile branch of the phone-change tap.
   */
  private void goRegisterPhone(MaterialDialog dialog, DialogAction which) {
    RegisterPhoneActivity.start(this, -1);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Dismisses an unbind warning that is still showing, so the dialog does not outlive the
    // activity.
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
      dialog = null;
    }
  }

  @Override
  public void showBindWxResult(boolean isBound) {
    // Called after a WeChat bind or unbind succeeds. It sets the button to the same state
    // showUserInfo would give for the new openid.
    if (isBound) { // 绑定微信成功
      showMessage("绑定成功");
      mTvBindWx.setChecked(false);
      mTvBindWx.setText("解绑");
    } else { // 解绑微信成功
      showMessage("解绑成功");
      mTvBindWx.setChecked(true);
      mTvBindWx.setText("去绑定");
    }
  }

  /**
   * Returns {year, month, day} for now. The month from TimeUtils.getMonth is raised by one before
   * the date picker uses it.
   */
  public final int[] getCurrentDate() {
    // 获取当前时间，用于 选择年月日的定位
    // 顺序是年，月，日
    int[] date = new int[3];
    String currentTime = TimeUtils.getNowString();
    // 获取年份
    date[0] = TimeUtils.getYear(currentTime);
    // 获取月份
    date[1] = TimeUtils.getMonth(currentTime) + 1;
    // 获取日份
    date[2] = TimeUtils.getDay(currentTime);

    return date;
  }

  public final DatePicker createBirthdayPicker() {
    // Allowed dates run from the first day of 1950 to the same month and day one year after today,
    // and the picker opens on today. Each getCurrentDate() call reads the clock again.
    DatePicker picker = new DatePicker(this, 0);
    picker.setRangeStart(1950, 1, 1);
    picker.setRangeEnd(getCurrentDate()[0] + 1, getCurrentDate()[1], getCurrentDate()[2]);
    picker.setSelectedItem(getCurrentDate()[0], getCurrentDate()[1], getCurrentDate()[2]);

    picker.setAccentColor(ContextCompat.getColor(this, R.color.text_blue));
    picker.setTopBackgroundColor(ContextCompat.getColor(this, R.color.white));
    picker.setContentBackgroundColor(ContextCompat.getColor(this, R.color.white));
    picker.setLabelBackgroundColor(ContextCompat.getColor(this, R.color.white));
    return picker;
  }

  private void setSex(Item item) {
    selectedSex = item;
    mTvSex.setText(item.getValue());
  }

  private void setBirthday(String year, String month, String day) {
    // Joins the picker's three strings with hyphens, exactly as the picker supplies them.
    birthday = year + "-" + month + "-" + day;
    mTvBirthday.setText(birthday);
  }

  private void openAvatarPicker(boolean allGranted, List<String> grantedPermissions,
      List<String> deniedPermissions) {
    if (allGranted == true) {
      // Request code 100 routes the picked image to the avatar upload in onActivityResult. Capture
      // adds a camera entry whose file is shared through the FileProvider authority formed by the
      // package name plus ".share".
      Matisse.from(this)
          .choose(MimeType.ofImage())
          .capture(true)
          .imageEngine(new ImageLoaderEngine()) // 设置图片加载引擎
          .captureStrategy(new CaptureStrategy(true, getPackageName() + ".share"))
          .forResult(100);
    }
  }

  private void openPayUrlPicker(boolean allGranted, List<String> grantedPermissions,
      List<String> deniedPermissions) {
    if (allGranted == true) {
      // Same picker as for the avatar, but request code 101 routes the image to the payment QR
      // upload.
      Matisse.from(this)
          .choose(MimeType.ofImage())
          .capture(true)
          .imageEngine(new ImageLoaderEngine()) // 设置图片加载引擎
          .captureStrategy(new CaptureStrategy(true, getPackageName() + ".share"))
          .forResult(101);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled pickers, and answers without picked paths, are ignored; only the first selected
    // path is uploaded.
    if (resultCode == Activity.RESULT_OK) {
      // Each branch reads the picked paths from the result intent with Matisse.obtainPathResult.
      if (requestCode == 100) {
        // 获取选择的照片地址
        List<String> result = null;
        if (data != null) {
          result = Matisse.obtainPathResult(data);
        }
        if (result == null) {
          return;
        }
        String avatarPath = result.get(0);
        presenter.uploadAvatar(avatarPath);
      } else if (requestCode == 101) {
        List<String> result = null;
        if (data != null) {
          result = Matisse.obtainPathResult(data);
        }
        if (result == null) {
          return;
        }
        String payUrl = result.get(0);
        presenter.uploadPayUrl(payUrl);
      }

    }
  }
}
