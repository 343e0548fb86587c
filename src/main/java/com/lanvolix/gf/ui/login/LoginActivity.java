/*
 * Login screen that takes a phone and password or a wx authorization code, hands them to
 * LoginPresenter, and routes to the next screen once the presenter reports success. The launching
 * intent may carry a launch type with a keyword or a template. initView copies these into fields,
 * and routeAfterLogin later reads them to pick the destination. A wx code arrives as a DataEvent,
 * and the agent code sent with it comes from the clipboard or, failing that, from saved
 * preferences. Each successful route finishes this activity.
 */
package com.lanvolix.gf.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.library.entity.DataEvent;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.LoginUser;
import com.lanvolix.gf.ui.base.BaseActivity;
import com.lanvolix.gf.ui.function.mission.publish.MissionPublishActivity;
import com.lanvolix.gf.ui.main.MainActivity;
import com.lanvolix.gf.ui.profile.modifypwd.ModifyPwdActivity;
import com.lanvolix.gf.ui.register.RegisterActivity;
import com.lanvolix.gf.ui.registerphone.RegisterPhoneActivity;

import app.login.LoginView;
import app.util.SpUtils;
import app.util.ClipboardHelper;
import app.util.WeChatLoginHelper;

import java.util.HashSet;
import java.util.Set;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.et_phone)
    public EditText mEtPhone;
    @BindView(R.id.et_pwd)
    public EditText mEtPwd;
    @BindView(R.id.iv_gif)
    public ImageView mIvGif;

    // 3：关键词启动，4：模板启动
    public int launchType = -1;
    /**
     * Filled only for launch type 3 and forwarded to MainActivity as intent_key_word.
     */
    public String keyWord = "";
    /**
     * templateId and templateName are filled only for launch type 4 and passed to
     * MissionPublishActivity after login.
     */
    public long templateId = -1L;
    public String templateName = "";

    /**
     * Starts login with type 3, so a later successful login passes this keyword on to
     * MainActivity.
     */
    public static void startWithKeyWord(Activity activity, String keyWord) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("type", 3);
        intent.putExtra("intent_key_word", keyWord);
        activity.startActivity(intent);
    }

    /**
     * Starts login with type 4, so a later successful login opens the publish page for this
     * template instead of MainActivity.
     */
    public static void startWithTemplate(Activity activity, long templateId, String templateName) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("type", 4);
        intent.putExtra("intent_template_id", templateId);
        intent.putExtra("intent_template_name", templateName);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives -1, which takes the default branch in routeAfterLogin.
            launchType = intent.getIntExtra("type", -1);
            // getStringExtra returns null when the extra is absent, so keyWord or templateName can
            // become null here despite their empty defaults.
            if (launchType == 3)
                keyWord = intent.getStringExtra("intent_key_word");
            else if (launchType == 4) {
                templateId = intent.getLongExtra("intent_template_id", -1L);
                templateName = intent.getStringExtra("intent_template_name");
            }

        }
    }

    @Override
    public void initListener() {
        // Loads an animated image into mIvGif and shows the placeholder drawable until it is
        // ready.
        Glide.with(this)
                .asGif()
                .load("http://assets.example/9w/nh/cecba45c999b0bf3f292b74783f73025")
                .apply(new RequestOptions().placeholder(R.mipmap.ic_login_placehold))
                .into(mIvGif);
    }

    @Override
    public void initData() {
    }

    @OnClick
    public void onClick(View v) {
        // Each id below is wired to this method by LoginActivity_ViewBinding; any other id falls
        // to default and does nothing.
        switch (v.getId()) {
            default:
                break;
            case R.id.tv_login:
                attemptLogin();
                break;
            case R.id.tv_register:
                openActivity(RegisterActivity.class);
                break;
            case R.id.tv_forget_pwd:
                ModifyPwdActivity.start(this, false);
                break;
            case R.id.iv_wx_login:
                WeChatLoginHelper.requestLogin(this);
                break;
        }
    }

    public final void attemptLogin() {
        // Phone is checked before password, so with both empty only the phone prompt shows; input
        // is not trimmed, so whitespace-only text passes.
        String phone = mEtPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            logMessage("请输入手机号");
            return;
        }
        String pwd = mEtPwd.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            logMessage("请输入密码");
            return;
        }
        // The result comes back through routeAfterLogin on success or as a logged message on
        // failure.
        presenter.login(phone, pwd);
    }

    @Override
    public void routeAfterLogin(boolean isNeedRegister) {
        if (isNeedRegister) { // 用户信息不完整，进入 用户信息完善页面
            RegisterPhoneActivity.start(this, 0);
            finish();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            // -1 (no type extra) and any value other than 3 or 4 send type 0 to MainActivity.
            switch (launchType) {
                default:
                    intent.putExtra("intent_to_main_type", 0);
                    startActivity(intent);
                    break;
                case 3:
                    // Only the keyword route starts MainActivity with FLAG_ACTIVITY_NEW_TASK.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("intent_to_main_type", launchType);
                    intent.putExtra("intent_key_word", keyWord);
                    startActivity(intent);
                    break;
                case 4: // 模板登录，跳转模板指定类型的发布单页
                    MissionPublishActivity.startPublishWithMould(this, 2, templateId, templateName);
                    break;
            }
            // Runs after every non-register branch, so the login screen leaves the back stack.
            finish();
        }
    }

    @Override
    public void bindPush(LoginUser.User user) {
        // Sets the push alias, then replaces the tag set with exactly one tag.
        JPushInterface.setAlias(this, 123, user.getAlias());
        Set<String> tags = new HashSet<>();
        // An empty or null tag falls back to the fixed default tag, so the set is never sent
        // empty.
        if (TextUtils.isEmpty(user.getTag()))
            tags.add("CggHotTasks");
        else
            tags.add(user.getTag());
        JPushInterface.setTags(this, 123, tags);
    }

    @Override
    public void onDataEvent(DataEvent event) {
        super.onDataEvent(event);
        switch (event.getEventCode()) {
            case "event_wx_login_code": // 微信登录成功
                // getResult is cast to String, so this event must carry the authorization code as
                // a String.
                String code = (String) event.getResult();
                String clipboard = ClipboardHelper.getClipboardText();
                String agentCode = "";
                // The clipboard wins when it starts with the 10-character prefix agentCode:, e.g.
                // agentCode:AB12 gives AB12. Otherwise the saved sp_agent_code is cut the same
                // way, so a non-empty saved value must be at least 10 characters long or substring
                // throws.
                if (TextUtils.isEmpty(clipboard) || !clipboard.startsWith("agentCode:")) {
                    clipboard = SpUtils.getInstance().getString("sp_agent_code", "");
                    if (!TextUtils.isEmpty(clipboard))
                        agentCode = clipboard.substring(10);
                } else {
                    agentCode = clipboard.substring(10);
                }
                // agentCode stays empty when neither source has one; the presenter clears both
                // sources only when it is non-empty.
                presenter.wxLogin(code, agentCode);
                break;
        }
    }
}
