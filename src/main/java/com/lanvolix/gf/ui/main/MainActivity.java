/*
 * Runs the app's bottom-tab screen. switchFragment swaps one content frame between fragments, and
 * updateTabSelection keeps the five tab icon and label pairs in step with it. initView gates the
 * launch on a stored license-agreement flag, initListener picks the first tab from the intent
 * extras, and initData sends the installed version to the presenter, whose reply comes back
 * through showPublicTabs. The shared pretendMode flag, set by showDefaultFragment and
 * showPublicTabs, decides what the first tab shows. onNewIntent replays initView, initListener and
 * initData in that order to redirect a running instance, and a two-press back gesture guards exit.
 */
package com.lanvolix.gf.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.afollestad.materialdialogs.MaterialDialog;
import com.common.library.application.BaseApplication;
import com.common.library.entity.DataEvent;
import com.lanvolix.gf.R;
import com.lanvolix.gf.application.MyApplication;
import com.lanvolix.gf.ui.base.BaseFragmentActivity;
import com.lanvolix.gf.ui.base.CommonH5Activity;
import com.lanvolix.gf.ui.function.mission.publish.MissionPublishActivity;
import com.lanvolix.gf.ui.function.strategy.detail.StrategyDetailActivity;
import com.lanvolix.gf.ui.function.strategy.list.StrategyListActivity;
import com.lanvolix.gf.ui.login.LoginActivity;
import com.lanvolix.gf.ui.main.hall.HallFragment;
import com.lanvolix.gf.ui.main.home.HomeFragment;
import com.lanvolix.gf.ui.main.message.MessageFragment;
import com.lanvolix.gf.ui.main.mine.MineFragment;
import com.lanvolix.gf.ui.main.mission.MissionFragment;
import com.lanvolix.gf.ui.main.pretend.PretendFragment;
import com.lanvolix.gf.ui.register.RegisterActivity;

import app.util.SpUtils;

import io.reactivex.Observable;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.util.ClipboardHelper;

import callback.LicenseCallback;

import mvp.MainView;

import app.data.UserCache;

import io.reactivex.schedulers.Schedulers;

/**
 * MainView callbacks such as showPublicTabs come from MainPresenter, which this activity reaches
 * through the presenter field of its base class.
 */
public class MainActivity extends BaseFragmentActivity<MainPresenter> implements MainView {
    @BindView(R.id.fl_content)
    public FrameLayout mFlContent;
    @BindView(R.id.ll_hall)
    public LinearLayout mLlHall;
    @BindView(R.id.ll_mission)
    public LinearLayout mLlMission;
    @BindView(R.id.ll_message)
    public LinearLayout mLlMessage;
    @BindView(R.id.iv_home)
    public ImageView mIvHome;
    @BindView(R.id.tv_home)
    public CheckedTextView mTvHome;
    @BindView(R.id.iv_hall)
    public ImageView mIvHall;
    @BindView(R.id.tv_hall)
    public CheckedTextView mTvHall;
    @BindView(R.id.iv_mission)
    public ImageView mIvMission;
    @BindView(R.id.tv_mission)
    public CheckedTextView mTvMission;
    @BindView(R.id.iv_message)
    public ImageView mIvMessage;
    @BindView(R.id.tv_message)
    public CheckedTextView mTvMessage;
    @BindView(R.id.iv_mine)
    public ImageView mIvMine;
    @BindView(R.id.tv_mine)
    public CheckedTextView mTvMine;

    /**
     * One instance per tab. Each tab change runs switchFragment, which replaces the frame's
     * content with the instance given, so the same object is attached again each time its tab is
     * picked.
     */
    public PretendFragment pretendFragment;
    public HomeFragment homeFragment;
    public HallFragment hallFragment;
    public MissionFragment missionFragment;
    public MessageFragment messageFragment;
    public MineFragment mineFragment;

    /**
     * Set once the first login-timeout event is handled, so a burst of such events clears login
     * data and reopens the activity only once. initView resets it to false, so each re-init
     * accepts one more.
     */
    public boolean loginOverTimeHandled = false;
    /**
     * Read by the first tab's click to choose pretendFragment over homeFragment. It stays true
     * until showDefaultFragment's non-market branch or showPublicTabs(false) clears it.
     */
    public boolean pretendMode = true; // 伪装模式，默认
    /**
     * True only during the two-second window after a first back press; resetExitPending clears it
     * when that timer fires.
     */
    public boolean exitPending = false; // 是否退出中

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * isMarketChannel is the flag passed by MainPresenter.handleUpdate. Only false
     * changes anything: it shows hall and mission and turns pretend mode off. True leaves the
     * tabs as showDefaultFragment set them.
     */
    @Override
    public void showPublicTabs(boolean isMarketChannel) {
        // 是否显示悬赏，大厅，我的悬赏等
        if (!isMarketChannel) {
            // Undoes the GONE that showDefaultFragment applies in its market branch, since both
            // methods read the same UserCache flag.
            mLlHall.setVisibility(View.VISIBLE);
            mLlMission.setVisibility(View.VISIBLE);
            // 只有非市场渠道的情况
            pretendMode = false;
        }
    }

    @Override
    public void onDataEvent(DataEvent dataEvent) {
        super.onDataEvent(dataEvent);
        // The base class sees every event first; codes not listed here change nothing in this
        // activity.
        switch (dataEvent.getEventCode()) {
            case "event_login_over_time":
                if (!loginOverTimeHandled) {
                    loginOverTimeHandled = true;

                    // The stored login goes first through the model, then the push alias, then
                    // this activity is opened again.
                    presenter.clearLoginInfo();
                    // 清除别名
                    JPushInterface.setAlias(MainActivity.this, 123, "");
                    openActivity(MainActivity.class);
                }
                break;
            case "event_to_guard_right_list":
                // The flag is set before the fragment is attached. This path skips onClick, so no
                // login check runs, and the tab highlight has to be updated by hand.
                missionFragment.setRightPending(true);
                switchFragment(missionFragment);
                updateTabSelection(2);
                break;
            case "event_mission_publish":
                // 悬赏发布：结束攻略流程，去掉从策略一栏点击后，多余的页面
                for (Activity a : BaseApplication.getInstance().getActivityList()) {
                    if (a instanceof StrategyListActivity || a instanceof StrategyDetailActivity) {
                        a.finish();
                    }
                }
                break;
        }
    }

    @Override
    public void initData() {
        // Only starts the update check; the tabs for non-market builds appear later, when the
        // presenter's reply calls showPublicTabs.
        sendAppVersion();
    }

    @Override
    public void initView() {
        // Reset here so a re-init from onNewIntent can handle one new login-timeout event.
        loginOverTimeHandled = false;
        checkLicenseAgreed();
    }

    @Override
    public void initListener() {
        // The intent type picks the first tab. Types 1 and 3 open the hall with a keyword;
        // anything else, including the -1 used when the extra is missing, falls to
        // showDefaultFragment. Example: type 3 with keyword "x" gives the hall the arguments
        // {intent_key_word: "x"} and highlights tab 1.
        Intent intent = getIntent();
        if (intent != null) {
            int goType = intent.getIntExtra("intent_to_main_type", -1);
            if (goType == 1 || goType == 3) {
                // 大厅
                String key = intent.getStringExtra("intent_key_word");
                Bundle bundle = new Bundle();
                bundle.putString("intent_key_word", key);
                // Arguments must be set before switchFragment attaches the fragment. The keyword
                // is null when the intent lacks that extra.
                hallFragment.setArguments(bundle);

                switchFragment(hallFragment);
                updateTabSelection(1);
            } else {
                showDefaultFragment();
            }
        } else {
            showDefaultFragment();
        }
    }

    /**
     * No back-stack entry is added, so Back never steps through earlier tabs. commit schedules the
     * swap rather than running it at once.
     */
    public final void switchFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_content, fragment)
                .commit();
    }

    /**
     * 发送版本号等信息(获取更新信息)
     */
    public final void sendAppVersion() {
        // Reads this app's own versionCode and versionName. If the lookup throws, only the stack
        // trace is printed, and checkUpdate and the later showPublicTabs call never happen.
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            presenter.checkUpdate(packageInfo.versionCode, packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    // 标题颜色设置
    public final void updateTabSelection(int index) {
        // Each call selects exactly one icon and checks one label, clearing the other four. Index
        // 0, and any value outside 1 to 4, falls to the default case and highlights home. Example:
        // 3 highlights message.
        switch (index) {
            default:
                mIvHome.setSelected(true);
                mTvHome.setChecked(true);
                mIvHall.setSelected(false);
                mTvHall.setChecked(false);
                mIvMission.setSelected(false);
                mTvMission.setChecked(false);
                mIvMessage.setSelected(false);
                mTvMessage.setChecked(false);
                mIvMine.setSelected(false);
                mTvMine.setChecked(false);
                break;
            case 1:
                mIvHome.setSelected(false);
                mTvHome.setChecked(false);
                mIvHall.setSelected(true);
                mTvHall.setChecked(true);
                mIvMission.setSelected(false);
                mTvMission.setChecked(false);
                mIvMessage.setSelected(false);
                mTvMessage.setChecked(false);
                mIvMine.setSelected(false);
                mTvMine.setChecked(false);
                break;
            case 2:
                mIvHome.setSelected(false);
                mTvHome.setChecked(false);
                mIvHall.setSelected(false);
                mTvHall.setChecked(false);
                mIvMission.setSelected(true);
                mTvMission.setChecked(true);
                mIvMessage.setSelected(false);
                mTvMessage.setChecked(false);
                mIvMine.setSelected(false);
                mTvMine.setChecked(false);
                break;
            case 3:
                mIvHome.setSelected(false);
                mTvHome.setChecked(false);
                mIvHall.setSelected(false);
                mTvHall.setChecked(false);
                mIvMission.setSelected(false);
                mTvMission.setChecked(false);
                mIvMessage.setSelected(true);
                mTvMessage.setChecked(true);
                mIvMine.setSelected(false);
                mTvMine.setChecked(false);
                break;
            case 4:
                mIvHome.setSelected(false);
                mTvHome.setChecked(false);
                mIvHall.setSelected(false);
                mTvHall.setChecked(false);
                mIvMission.setSelected(false);
                mTvMission.setChecked(false);
                mIvMessage.setSelected(false);
                mTvMessage.setChecked(false);
                mIvMine.setSelected(true);
                mTvMine.setChecked(true);
                break;
        }
    }

    public final void showDefaultFragment() {
        // Market channel: pretend fragment, with hall and mission hidden. Otherwise: home fragment.
        // Pretend mode is then kept in step with this choice.
        if (UserCache.getInstance().isMarketChannel()) {
            // 市场渠道
            updateTabSelection(0);
            switchFragment(pretendFragment);

            // Hall and mission stay hidden unless showPublicTabs later receives false.
            mLlHall.setVisibility(View.GONE);
            mLlMission.setVisibility(View.GONE);

            pretendMode = true;
        } else {
            // 非市场渠道
            updateTabSelection(0);
            switchFragment(homeFragment);

            pretendMode = false;
        }
    }

    /**
     * Called only after the license is agreed. It sets push tags after eight seconds, or drops
     * that if the activity is destroyed first. It then either opens registration for an agent code
     * from the intent or checks the clipboard one second later.
     */
    public final void startLaunchFlow() {
        Observable
                .timer(8, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(getSchedulers())
                .as(bindUntilDestroy())
                .subscribe(this::setJPushTags);

        Intent intent = getIntent();
        if (intent != null) {
            String agentCode = intent.getStringExtra("intent_agent_code");
            if (!TextUtils.isEmpty(agentCode)) {
                // 跳转到注册页面，直接填写业务员号
                RegisterActivity.startRegister(this, agentCode);
                // Returning here skips the clipboard check, so a code from the intent wins over a
                // copied one.
                return;
            }
        }
        // Posting on the content frame delays the clipboard read by one second.
        mFlContent.postDelayed(MainActivity.this::checkClipboardAgentCode, 1000);
    }

    // 检查用户是否已同意隐私协议
    public final void checkLicenseAgreed() {
        // Defaults to false when the key was never written, so a fresh install always shows the
        // dialog.
        boolean isAgreed = SpUtils.getInstance().getBoolean("sp_agree_license", false);
        if (isAgreed) {
            // 已经同意
            MyApplication.initThirdPartySdks();
            startLaunchFlow();
        } else {
            // 未同意
            showLicenseDialog(this, this::onLicenseResult);
        }
    }

    /**
     * Handles the dialog's result. 0 finishes without storing anything, so the dialog shows again
     * on the next launch. 1 starts the SDKs, stores the agreement and continues the launch. Any
     * other value does nothing.
     */
    private void onLicenseResult(int type) {
        if (type == 0) {
            //不同意，直接退出
            finish();
        } else if (type == 1) {
            //同意，进行初始化、跳转
            MyApplication.initThirdPartySdks();
            // Storing this sends later launches down checkLicenseAgreed's agreed branch, which
            // starts the SDKs itself.
            SpUtils.getInstance().putBoolean("sp_agree_license", true);
            startLaunchFlow();
        }
    }

    // 隐私协议
    public final void showLicenseDialog(Activity activity, final LicenseCallback licenseCallback) {
        // Inflated with no parent because the dialog hosts it as a custom view.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_license_privacy, null);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        TextView tvRefuse = contentView.findViewById(R.id.tv_refuse);
        TextView tvAgree = contentView.findViewById(R.id.tv_agree);

        // With both cancel paths off, Refuse and Agree are the only buttons that close the dialog,
        // and each reports its result to the callback.
        final MaterialDialog dialog = new MaterialDialog.Builder(activity)
                .customView(contentView, false)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .build();

        // The span offsets below index into this exact string; changing its wording means counting
        // the offsets again.
        String content = "你可阅读《服务协议》和《隐私政策》\n了解详细信息。如你同意，请点击\n\"同意\"开始接受我们的服务。";
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(content);
        // 服务协议
        ClickableSpan clickSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the agreement in the shared H5 activity, passing a title and a page
                // address as extras.
                Intent intent = new Intent(activity, CommonH5Activity.class);
                // 软件许可及服务协议
                intent.putExtra("intent_title_h5", "示例软件许可及服务协议");
                intent.putExtra("intent_url_h5", "http://app.sample.example/user-agreement/");
                activity.startActivity(intent);
            }
        };
        // 隐私条款
        ClickableSpan clickSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(activity, CommonH5Activity.class);
                // 隐私保护指引
                intent.putExtra("intent_title_h5", "示例隐私保护指引");
                intent.putExtra("intent_url_h5", "http://app.sample.example/privacy-policy/");
                activity.startActivity(intent);
            }
        };
        // 字体颜色（每个区间需要独立的span实例）
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.text_blue));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(activity.getResources().getColor(R.color.text_blue));
        // Offsets are end-exclusive char indices. 5 to 9 covers the four characters inside the
        // first 《》 pair, and 12 to 16 the four inside the second, so the brackets stay unstyled.
        ssb.setSpan(clickSpan1, 5, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(colorSpan, 5, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(clickSpan2, 12, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(colorSpan2, 12, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans would be drawn but would not receive taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(ssb);

        tvRefuse.setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs, so a refusal that finishes the
            // activity leaves no dialog showing. A null callback only closes the dialog.
            dialog.dismiss();
            if (licenseCallback != null) {
                licenseCallback.onResult(0);
            }
        });

        tvAgree.setOnClickListener(v -> {
            dialog.dismiss();
            if (licenseCallback != null) {
                licenseCallback.onResult(1);
            }
        });
        dialog.show();
    }

    /**
     * 读取剪切板中的业务员号，未登录时跳转到注册页面。
     */
    private void checkClipboardAgentCode() {
        // Only text starting with the agentCode: prefix counts. The full text, prefix included, is
        // stored, but only the part after the prefix goes to registration. Example:
        // "agentCode:A12" stores "agentCode:A12" and passes "A12".
        String text = ClipboardHelper.getClipboardText();
        if (!TextUtils.isEmpty(text) && text.startsWith("agentCode:")) {
            // 复制到剪切板的业务员号
            SpUtils.getInstance().putString("sp_agent_code", text);
            String agentCode = text.substring("agentCode:".length());
            // A logged-in user keeps the stored value but is not sent to registration.
            if (presenter.isLoggedIn()) {
                return;
            }
            // 跳转到注册页面，直接填写业务员号
            RegisterActivity.startRegister(this, agentCode);
        }
    }

    /**
     * The timer's value is ignored; the same single tag is set on every call.
     */
    private void setJPushTags(Long aLong) {
        Set<String> set = new HashSet<>();
        set.add("CggHotTasks");
        JPushInterface.setTags(this, 123, set);
    }

    /**
     * Home and hall open without a login check. Mission, message and mine send a logged-out user
     * to LoginActivity and leave the current fragment and highlight as they were.
     */
    @OnClick({
            R.id.ll_home,
            R.id.ll_hall,
            R.id.ll_mission,
            R.id.ll_message,
            R.id.ll_mine
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_home:
                // Follows pretendMode, so coming back to the first tab shows the same fragment
                // that showDefaultFragment chose.
                if (pretendMode) {
                    switchFragment(pretendFragment);
                } else {
                    switchFragment(homeFragment);
                }
                updateTabSelection(0);
                break;
            case R.id.ll_hall:
                switchFragment(hallFragment);
                updateTabSelection(1);
                break;
            case R.id.ll_mission:
                // 悬赏
                if (!presenter.isLoggedIn()) {
                    openActivity(LoginActivity.class);
                    return;
                }
                switchFragment(missionFragment);
                updateTabSelection(2);
                break;
            case R.id.ll_message:
                if (!presenter.isLoggedIn()) {
                    openActivity(LoginActivity.class);
                    return;
                }
                switchFragment(messageFragment);
                updateTabSelection(3);
                break;
            case R.id.ll_mine:
                if (!presenter.isLoggedIn()) {
                    openActivity(LoginActivity.class);
                    return;
                }
                switchFragment(mineFragment);
                updateTabSelection(4);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Counts the MainActivity instances in the app's activity list. With at most one, the
        // first press shows a toast and opens a two-second window, and a second press inside it
        // finishes. With several instances, every press finishes this one at once.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // 双击事件
            int count = 0;
            for (Activity activity : BaseApplication.getInstance().getActivityList()) {
                if (activity instanceof MainActivity) {
                    count++;
                }
            }
            if (!exitPending && count <= 1) {
                exitPending = true;
                Toast.makeText(MainActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                // The reset runs on the activity's scheduler and is dropped if the activity is
                // destroyed first; errors are only printed.
                Observable
                        .timer(2, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(getSchedulers())
                        .as(bindUntilDestroy())
                        .subscribe(this::resetExitPending, Throwable::printStackTrace);
            } else {
                finish();
            }
        }
        return false;
    }

    /**
     * Timer callback; its value is unused.
     */
    private void resetExitPending(Long aLong) {
        exitPending = false;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent makes the getIntent calls in initListener and startLaunchFlow
        // read it instead of the launch intent.
        setIntent(intent);
        Log.i("test", "main activity onNewIntent");
        // Here a missing type defaults to 0, the full re-init, unlike the -1 default in
        // initListener; types outside 0 to 5 do nothing. Example: type 4 re-inits, then opens
        // publishing with the template id, or -1 if that extra is absent.
        int goType = intent.getIntExtra("intent_to_main_type", 0);
        switch (goType) {
            case 1:
                // 悬赏
                String key = intent.getStringExtra("intent_key_word");
                Bundle bundle = new Bundle();
                bundle.putString("intent_key_word", key);
                hallFragment.setArguments(bundle);

                switchFragment(hallFragment);
                updateTabSelection(1);
                break;
            case 2:
                long tId = intent.getLongExtra("intent_template_id", -1);
                String tName = intent.getStringExtra("intent_template_name");
                // Opens publishing without a re-init, so the current tab stays as it is.
                MissionPublishActivity.startPublishWithMould(this, 2, tId, tName);
                break;
            case 3:
                // 悬赏大厅
                initView();
                initListener();
                initData();

                String key2 = intent.getStringExtra("intent_key_word");
                Bundle b = new Bundle();
                b.putString("intent_key_word", key2);
                hallFragment.setArguments(b);

                switchFragment(hallFragment);
                updateTabSelection(1);
                break;
            case 4:
                initView();
                initListener();
                initData();

                long tId2 = intent.getLongExtra("intent_template_id", -1);
                String tName2 = intent.getStringExtra("intent_template_name");
                MissionPublishActivity.startPublishWithMould(this, 2, tId2, tName2);
                break;
            case 5:
                // 跳转到注册页面，直接填写业务员号
                if (presenter.isLoggedIn()) {
                    return;
                }
                // Unlike startLaunchFlow, this passes the code on even when it is empty or null.
                String agentCode = intent.getStringExtra("intent_agent_code");
                RegisterActivity.startRegister(this, agentCode);
                break;
            // Also reached when the type extra is absent. It runs the license check, intent
            // routing and update check again against the new intent.
            case 0:
                // 默认
                initView();
                initListener();
                initData();
                break;
        }
    }
}
