/*
 * Shows one strategy. The title comes from the Strategy passed in the intent, and the body is a
 * CommonH5Fragment that loads the strategy's URL. Back presses step back through the page history
 * before closing the screen. The publish button starts a mission from the strategy's template,
 * first sending the user to login or phone binding when the presenter reports either is missing.
 */
package com.lanvolix.gf.ui.function.strategy.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.StrategyVo;
import com.lanvolix.gf.ui.base.BaseActivity;
import com.lanvolix.gf.ui.base.CommonH5Fragment;
import com.lanvolix.gf.ui.function.mission.publish.MissionPublishActivity;
import com.lanvolix.gf.ui.login.LoginActivity;
import com.lanvolix.gf.ui.registerphone.RegisterPhoneActivity;

/**
 * 攻略详情：攻略页面，并可用其模板发布任务
 */
public class StrategyDetailActivity extends BaseActivity<StrategyDetailPresenter> {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    /**
     * Read from the intent in initView and used later by publish for the template id and name.
     */
    public StrategyVo.Strategy strategy;

    public CommonH5Fragment h5Fragment;

    /**
     * The strategy goes in as a Serializable extra under intent_strategy, the same key initView
     * reads back.
     */
    public static void start(Activity activity, StrategyVo.Strategy strategy) {
        Intent intent = new Intent(activity, StrategyDetailActivity.class);
        intent.putExtra("intent_strategy", strategy);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_strategy_detail;
    }

    @Override
    public void initView() {
        // There is no null check, so the screen must be opened through start or the title line
        // below throws.
        strategy = (StrategyVo.Strategy) getIntent().getSerializableExtra("intent_strategy");
        mTvTitle.setText(strategy.getName());

        h5Fragment = new CommonH5Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent_url_h5", strategy.getUrl());
        h5Fragment.setArguments(bundle);
        // Kept in h5Fragment so onBackPressed can ask about its page history.
        getSupportFragmentManager().beginTransaction().add(R.id.container, h5Fragment).commit();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        // Back first walks the web page's own history, and only when there is none does the
        // activity close.
        if (h5Fragment.canGoBack()) {
            h5Fragment.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_publish})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_publish:
                publish();
                break;
        }
    }

    /**
     * Publishing from the template needs a login and a bound phone, as on the home screen.
     */
    public final void publish() {
        // Login is checked before phone binding. A logged-out user goes to login with the template
        // id and name, and nothing is published here.
        if (!presenter.isLogin()) {
            LoginActivity.startWithTemplate(this, strategy.getTemplateId(), strategy.getTemplateName());
            return;
        }
        // A logged-in user without a bound phone is sent to bind one, and nothing is published
        // here.
        if (!presenter.isPhoneBound()) {
            RegisterPhoneActivity.start(this, 1);
            return;
        }
        // Publishing starts only once both checks pass, with 2 and the strategy's template id and
        // name.
        MissionPublishActivity.startPublishWithMould(this, 2, strategy.getTemplateId(), strategy.getTemplateName());
    }
}
