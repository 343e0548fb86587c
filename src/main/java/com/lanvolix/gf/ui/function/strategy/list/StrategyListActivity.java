/*
 * Searches strategies by keyword and mission type and lists them page by page. The presenter owns
 * the type and strategy lists, and the two adapters here show those same lists. So the activity
 * only forwards user actions to the presenter and calls notifyDataSetChanged when told a list
 * changed. mSelectedTypeId, starting at -1, is the type sent with each search and load-more, and
 * the keyword is read from the search box each time. Tapping a strategy opens its detail screen.
 */
package com.lanvolix.gf.ui.function.strategy.list;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.library.widget.recyclerview.SuperRecyclerView;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.MissionTypeVo;
import com.lanvolix.gf.ui.adapter.MissionTypeAdapter;
import com.lanvolix.gf.ui.base.BaseActivity;
import com.lanvolix.gf.ui.function.strategy.detail.StrategyDetailActivity;

import app.strategy.StrategyListView;

/**
 * 攻略列表：按名称和任务类型搜索，上拉加载，点击查看详情
 */
public class StrategyListActivity extends BaseActivity<StrategyListPresenter>
        implements StrategyListView, OnLoadMoreListener {

    @BindView(R.id.et_search)
    public EditText mEtSearch;

    @BindView(R.id.rv_type)
    public RecyclerView mRvType;

    @BindView(R.id.srv_strategy)
    public SuperRecyclerView mSrvStrategy;

    public MissionTypeAdapter mTypeAdapter;
    public StrategyAdapter mStrategyAdapter;

    /**
     * -1 is the id of the "全部任务" entry the presenter puts first.
     */
    public int mSelectedTypeId = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_strategy_list;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        mEtSearch.setOnEditorActionListener(this::onEditorAction);

        // The adapters wrap the presenter's own list objects, so the presenter must keep filling
        // these lists rather than replace them.
        mTypeAdapter = new MissionTypeAdapter(presenter.getTypes());
        // Marks the -1 entry as selected before any types have arrived.
        mTypeAdapter.setSelectedTypeId(mSelectedTypeId);
        mRvType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mTypeAdapter.setOnItemClickListener(this::onTypeSelected);
        mRvType.setAdapter(mTypeAdapter);

        mStrategyAdapter = new StrategyAdapter(presenter.getStrategies());
        mStrategyAdapter.setOnItemClickListener(this::onStrategyClick);
        // Registers this activity's onLoadMore as the list's load-more callback.
        mSrvStrategy.setLoadMoreListener(this);
        mSrvStrategy.setLayoutManager(new LinearLayoutManager(this));
        mSrvStrategy.setAdapter(mStrategyAdapter);
    }

    @Override
    public void initData() {
        // Types and the first page are requested together, using the current box text and type -1.
        presenter.loadTypes();
        doSearch();
    }

    @OnClick({R.id.iv_back, R.id.iv_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                doSearch();
                break;
        }
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action starts a search. Returning false lets other actions
        // keep their default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            doSearch();
            return true;
        }
        return false;
    }

    public final void doSearch() {
        presenter.search(mEtSearch.getText().toString(), mSelectedTypeId);
    }

    private void onTypeSelected(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position indexes the presenter's types list, which begins with the -1 all-types
        // entry, so position 0 clears the filter.
        MissionTypeVo.MissionType type = presenter.getTypes().get(position);
        mSelectedTypeId = type.getTypeId();
        mTypeAdapter.setSelectedTypeId(mSelectedTypeId);
        // A full refresh redraws both the old and the new selected entry.
        mTypeAdapter.notifyDataSetChanged();
        doSearch();
    }

    private void onStrategyClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // This is the same list the adapter shows, so the position maps straight to the tapped
        // strategy.
        StrategyDetailActivity.start(this, presenter.getStrategies().get(position));
    }

    @Override
    public void onLoadMore() {
        // The keyword is read from the box now, so text typed since the last search is used for
        // the next page too.
        presenter.loadMore(mEtSearch.getText().toString(), mSelectedTypeId);
    }

    /**
     * Stops the load-more footer.
     */
    @Override
    public void onLoadMoreDone() {
        // The presenter calls this after a load-more succeeds, fails or finds nothing left.
        mSrvStrategy.setLoadingMore(false);
    }

    /**
     * The type list changed.
     */
    @Override
    public void onTypesChanged() {
        mTypeAdapter.notifyDataSetChanged();
    }

    /**
     * The strategy list changed.
     */
    @Override
    public void onStrategiesChanged() {
        mStrategyAdapter.notifyDataSetChanged();
    }
}
