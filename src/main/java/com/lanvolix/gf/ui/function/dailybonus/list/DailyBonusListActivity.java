/*
 * Lists today's daily tasks. The adapter is built over the presenter's own task list, initData
 * asks the presenter to load it, and the presenter answers through showCount and refresh. A row
 * tap opens the detail screen for that task, and a tap on its claim label asks the presenter to
 * claim it by id.
 */
package com.lanvolix.gf.ui.function.dailybonus.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvolix.gf.R;
import com.lanvolix.gf.ui.base.BaseActivity;
import com.lanvolix.gf.ui.function.dailybonus.detail.DailyBonusDetailActivity;

import dailybonus.DailyBonusView;

/**
 * 每日奖励：今日任务，完成后领取奖励
 */
public class DailyBonusListActivity extends BaseActivity<DailyBonusListPresenter> implements DailyBonusView {

    @BindView(R.id.tv_count)
    public TextView mTvCount;
    @BindView(R.id.rv_bonus)
    public RecyclerView mRvBonus;

    public DailyBonusAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_bonus_list;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        // Because the list is the presenter's own instance, refresh only needs a notify; refresh
        // dereferences adapter, so the adapter must exist before a load finishes.
        adapter = new DailyBonusAdapter(presenter.getTasks());
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onApplyClick);
        mRvBonus.setLayoutManager(new LinearLayoutManager(this));
        mRvBonus.setAdapter(adapter);
    }

    @Override
    public void initData() {
        presenter.loadTasks();
    }

    @OnClick(R.id.iv_back)
    public void onClick(View v) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // position indexes the same list the adapter shows, so it picks the tapped task.
        DailyBonusDetailActivity.start(this, presenter.getTasks().get(position));
    }

    private void onApplyClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        presenter.apply(presenter.getTasks().get(position).getId());
    }

    @Override
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCount(int count) {
        mTvCount.setText(String.valueOf(count));
    }
}
