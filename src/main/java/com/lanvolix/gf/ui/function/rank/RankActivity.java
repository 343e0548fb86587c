/*
 * Base screen for a monthly ranking list with two month toggles. initListener builds the adapter
 * over the presenter's ranks, initData loads the current month, and each toggle click calls
 * selectMonth. selectMonth checks exactly one toggle and asks the presenter to load the month from
 * RankMonths.month(offset). The presenter reports new data through notifyDataChanged, which
 * redraws the whole list.
 */
package com.lanvolix.gf.ui.function.rank;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvolix.gf.R;
import com.lanvolix.gf.ui.base.BaseActivity;

/**
 * Both ranking screens: 本月 / 上月; a subclass sets the title in initView
 */
public abstract class RankActivity<P extends RankPresenter> extends BaseActivity<P> implements RankView {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.ctv_this_month)
    public CheckedTextView mCtvThisMonth;
    @BindView(R.id.ctv_last_month)
    public CheckedTextView mCtvLastMonth;
    @BindView(R.id.rv_rank)
    public RecyclerView mRvRank;

    public RankAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rank;
    }

    @Override
    public void initListener() {
        // notifyDataChanged only calls notifyDataSetChanged, so the list handed to the adapter
        // here must be the list the presenter refreshes.
        adapter = new RankAdapter(presenter.getRanks());
        mRvRank.setLayoutManager(new LinearLayoutManager(this));
        mRvRank.setAdapter(adapter);
    }

    @Override
    public void initData() {
        selectMonth(0);
    }

    @OnClick({R.id.iv_back, R.id.ctv_this_month, R.id.ctv_last_month})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ctv_this_month:
                selectMonth(0);
                break;
            case R.id.ctv_last_month:
                selectMonth(-1);
                break;
        }
    }

    /**
     * @param offset 0 this month, -1 last month
     */
    public final void selectMonth(int offset) {
        // Any offset other than 0 checks the last-month toggle, so exactly one is checked; for
        // example, -1 leaves this month unchecked and last month checked.
        mCtvThisMonth.setChecked(offset == 0);
        mCtvLastMonth.setChecked(offset != 0);
        presenter.loadRank(RankMonths.month(offset));
    }

    @Override
    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }
}
