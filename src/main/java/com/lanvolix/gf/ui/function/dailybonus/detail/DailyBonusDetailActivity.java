/*
 * Shows one daily task. start puts the Serializable DailyTask into the intent under
 * "intent_daily_task", and initView reads it back to fill the title, description and money line.
 * initListener and initData are empty, and the back button only finishes the activity.
 */
package com.lanvolix.gf.ui.function.dailybonus.detail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.DailyTaskVo;
import com.lanvolix.gf.ui.base.BaseActivity;

/**
 * 每日任务详情
 */
public class DailyBonusDetailActivity extends BaseActivity<DailyBonusDetailPresenter> {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_content)
    public TextView mTvContent;
    @BindView(R.id.tv_money)
    public TextView mTvMoney;

    public static void start(Activity activity, DailyTaskVo.DailyTask task) {
        Intent intent = new Intent(activity, DailyBonusDetailActivity.class);
        // The key must match the one initView reads back.
        intent.putExtra("intent_daily_task", task);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_bonus_detail;
    }

    @Override
    public void initView() {
        // Precondition: the activity must be opened through start, which writes this key.
        DailyTaskVo.DailyTask task = (DailyTaskVo.DailyTask) getIntent().getSerializableExtra("intent_daily_task");
        mTvTitle.setText(task.getName());
        mTvContent.setText(task.getDescription());
        // Money "5", for example, is shown as "+5元".
        mTvMoney.setText("+" + task.getMoney() + "元");
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.iv_back)
    public void onClick(View v) {
        finish();
    }
}
