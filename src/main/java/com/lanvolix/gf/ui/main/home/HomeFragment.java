/*
 * Drives the home screen: a search box and one list that switches between paged hot missions (mode
 * 0) and wallet records (mode 1), a top-strategy list auto-scrolled every five seconds, and a
 * new-mission counter. User input calls HomePresenter, which fills lists it owns in place and then
 * calls back through HomeView methods such as onHotMissionsChanged, onMoneyRecordsChanged and
 * onTopStrategiesChanged, where the adapters are notified. Bus events from onDataEvent either
 * reload the screen or feed a debounced subject that raises the counter. Most navigation buttons
 * check login first and open the login screen when it fails.
 */
package com.lanvolix.gf.ui.main.home;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.library.entity.DataEvent;
import com.common.library.widget.recyclerview.SuperRecyclerView;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.HotMissionVo;
import com.lanvolix.gf.entity.StrategyVo;
import com.lanvolix.gf.ui.base.BaseFragment;
import com.lanvolix.gf.ui.base.CommonH5Activity;
import com.lanvolix.gf.ui.function.fishcourse.FishCourseActivity;
import com.lanvolix.gf.ui.function.mission.detail.MissionDetailActivity;
import com.lanvolix.gf.ui.function.mission.publish.MissionPublishActivity;
import com.lanvolix.gf.ui.function.rank.dispatch.DispatchRankActivity;
import com.lanvolix.gf.ui.function.rank.take.TakeRankActivity;
import com.lanvolix.gf.ui.function.strategy.detail.StrategyDetailActivity;
import com.lanvolix.gf.ui.function.strategy.list.StrategyListActivity;
import com.lanvolix.gf.ui.login.LoginActivity;
import com.lanvolix.gf.ui.profile.cashdetail.CashDetailActivity;
import com.lanvolix.gf.ui.registerphone.RegisterPhoneActivity;

import app.presenter.HomeView;

import io.reactivex.Observable;

import util.EventTracker;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;

import java.util.concurrent.TimeUnit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.uber.autodispose.AutoDispose;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.disposables.Disposable;

public class HomeFragment extends BaseFragment<HomePresenter> implements
        HomeView, OnLoadMoreListener,
        OnItemClickListener, OnRefreshListener {
    @BindView(R.id.et_search)
    public EditText mEtSearch;
    @BindView(R.id.rv_top_strategy)
    public RecyclerView mRvTopStrategy;
    @BindView(R.id.tv_hot_mission)
    public TextView mTvHotMission;
    @BindView(R.id.tv_income)
    public TextView mTvIncome;
    @BindView(R.id.srv_mission)
    public SuperRecyclerView mSrvMission;
    @BindView(R.id.tv_mission_count)
    public TextView mTvMissionCount;

    public HotMissionAdapter hotMissionAdapter;
    public CashHomeAdapter cashHomeAdapter;
    public TopStrategyAdapter topStrategyAdapter;
    /**
     * 0 shows hot missions with load-more enabled and 1 shows wallet records; onLoadMore and
     * onItemClick only act in mode 0.
     */
    public int mode = 0;
    /**
     * Counts new-mission events since the last hot-mission load, and onHotMissionsChanged resets
     * it to 0.
     */
    public int newMissionCount = 0;

    /**
     * Recreated in every onResume and subscribed until the next pause. List-change events pushed
     * while paused reach no subscriber and are dropped.
     */
    public PublishSubject<Integer> countEmitter;
    /**
     * Handle to the current five-second scroll timer, kept so that a later strategy reload can
     * stop it before starting a new one.
     */
    public Disposable timerDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Runs the initial loads: hot missions for the current search text, then the top strategies.
     * onDataEvent calls it again to reload both after a mission is published or applied for.
     */
    @Override
    public void initListener() {
        super.initListener();
        searchMissions();
        presenter.loadTopStrategies();
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        mode = 0;
        mTvHotMission.setTextSize(16);
        mTvHotMission.setTextColor(Color.parseColor("#333333"));
        mTvIncome.setTextSize(14);
        mTvIncome.setTextColor(Color.parseColor("#999999"));

        mEtSearch.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        // Each adapter wraps the presenter's own list instance, which the presenter clears and
        // refills in place, so notifyDataSetChanged alone shows new data. Replacing those lists in
        // the presenter would leave the adapters holding the old ones.
        cashHomeAdapter = new CashHomeAdapter(presenter.getMoneyRecords());
        cashHomeAdapter.setListener((position, action, data) -> {
            //钱包
            onWalletAction(position, action, data);
        });
        hotMissionAdapter = new HotMissionAdapter(presenter.getHotMissions());
        hotMissionAdapter.setOnItemClickListener(this);
        mSrvMission.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSrvMission.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // The mission list starts on the hot-mission adapter, matching mode 0 set above; onClick
        // swaps adapters when the tab changes.
        mSrvMission.setAdapter(hotMissionAdapter);
        mSrvMission.setRefreshListener(this);
        mSrvMission.setLoadMoreListener(this);

        topStrategyAdapter = new TopStrategyAdapter(presenter.getTopStrategies());
        topStrategyAdapter.setOnItemClickListener((adapter, view, position) -> onStrategyItemClick(adapter, view, position));

        mRvTopStrategy.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvTopStrategy.setAdapter(topStrategyAdapter);
    }

    private void onWalletAction(int position, int action, Object data) {
        openActivity(CashDetailActivity.class);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads hot missions from page 1 with the current search text.
        String keyWord = mEtSearch.getText().toString();
        presenter.refresh(keyWord);
    }

    @Override
    public void onResume() {
        super.onResume();
        countEmitter = PublishSubject.create();
        // debounce waits for one second without new values, so a burst of list-change events
        // counts once: three events 200 ms apart give one tick a second after the last. The
        // subscription ends at ON_PAUSE.
        countEmitter.debounce(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_PAUSE)))
                .subscribe(integer -> onCountTick(integer));
    }

    @Override
    public void onMoneyRecordsChanged() {
        //我的红包
        cashHomeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete() {
        mSrvMission.setRefreshing(false);
    }

    @Override
    public void finishLoadingMore() {
        mSrvMission.setLoadingMore(false);
    }

    @Override
    public void onTopStrategiesChanged() {
        // Stops the previous timer so that each strategy reload leaves one interval running.
        // Without this, every reload would add another timer scrolling the same list.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        topStrategyAdapter.notifyDataSetChanged();
        //每5秒滚动一条攻略
        timerDisposable = Observable.interval(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(getSchedulers())
                .as(bindUntilDestroy())
                .subscribe(tick -> onScrollTick(tick), e -> onError(e));
    }

    @Override
    public void onLoadMore() {
        // Load-more only pages hot missions, and in mode 1 it is also disabled on the list. The
        // null check covers a call after unbind has cleared the view fields.
        if (mode == 0) {
            if (mEtSearch == null) {
                return;
            }
            String keyWord = mEtSearch.getText().toString();
            presenter.loadMore(keyWord);
        }

    }

    private void onScrollTick(Long tick) throws Exception {
        int size = presenter.getTopStrategies().size();
        if (size > 0) {
            // The tick wraps around the list: with 3 strategies, ticks 0, 1, 2, 3, 4 scroll to
            // positions 0, 1, 2, 0, 1. An empty list skips scrolling, so the modulo never divides
            // by zero.
            int position = (int) (tick % size);
            mRvTopStrategy.smoothScrollToPosition(position);
        }
    }

    public static void onError(Throwable e) throws Exception {
        e.printStackTrace();
    }

    @Override
    public void onHotMissionsChanged() {
        // Any finished hot-mission load (refresh, search or next page) resets the new-mission
        // counter and its label to 0.
        newMissionCount = 0;
        updateMissionCount(0);
        hotMissionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDataEvent(DataEvent event) {
        super.onDataEvent(event);
        String eventCode = event.getEventCode();
        // Other event codes get no extra handling here.
        switch (eventCode) {
            case "event_mission_publish":
            case "event_mission_apply":
                initListener();
                break;
            case "event_mission_list_change":
                // Pushes into the debounced subject set up in onResume. The value itself is
                // ignored; only the arrival counts.
                countEmitter.onNext(0);
                break;
        }
    }

    @OnClick
    public void onClick(View view) {
        // Login-gated cases return right after opening the login screen, so the requested screen
        // is not opened on this tap.
        switch (view.getId()) {
            case R.id.tv_test:
                break;
            case R.id.iv_search:
                searchMissions();
                break;
            case R.id.ll_video://视频教学

                if (!presenter.isLogin()) {
                    openActivity(LoginActivity.class);
                    return;
                }

                String url = "http://app.example?type=0&id=1";
                Intent intent = new Intent(getActivity(), CommonH5Activity.class);
                intent.putExtra("intent_title_h5", "视频讲解");
                intent.putExtra("intent_url_h5", url);
                startActivity(intent);

                break;
            case R.id.ll_mission_publish:
            // The publish row and the add icon share this case. A logged-in user without a bound
            // phone goes to phone registration with argument 1 instead of the publish screen.
            case R.id.iv_add:  //发布任务

                if (!presenter.isLogin()) {
                    openActivity(LoginActivity.class);
                    return;
                }
                if (!presenter.isPhoneBound()) {
                    RegisterPhoneActivity.start(getActivity(), 1);
                } else {
                    openActivity(MissionPublishActivity.class);
                }
                break;
            case R.id.ll_wallet: //钱包

                if (!presenter.isLogin()) {
                    openActivity(LoginActivity.class);
                    return;
                }
                //钱包-钱包明细
                openActivity(CashDetailActivity.class);
                break;
            case R.id.ll_guard_right:

                if (!presenter.isLogin()) {
                    openActivity(LoginActivity.class);
                    return;
                }

                // After the login check, this case only records the tracking event and opens no
                // screen.
                EventTracker.onEvent("event_to_guard_right_list");

                break;
            case R.id.ll_publish_rank: //发布榜
                openActivity(DispatchRankActivity.class);

                break;
            case R.id.ll_take_rank: //领取排行
                openActivity(TakeRankActivity.class);
                break;
            case R.id.ll_strategy: //攻略
                openActivity(StrategyListActivity.class);
                break;
            case R.id.ll_newer_strategy: //新手攻略
                openActivity(FishCourseActivity.class);
                break;
            // Switches back to the mission tab: restores the tab styling, re-enables load-more and
            // shows the hot-mission adapter with its existing data, without reloading.
            case R.id.ll_hot_mission: //任务大厅
                mTvHotMission.setTextSize(16);
                mTvHotMission.setTextColor(Color.parseColor("#333333"));
                mTvIncome.setTextSize(14);
                mTvIncome.setTextColor(Color.parseColor("#999999"));
                mode = 0;
                mSrvMission.setLoadMoreEnabled(true);
                mSrvMission.setAdapter(hotMissionAdapter);
                break;
            case R.id.ll_income: //我的红包
                if (!presenter.isLogin()) {
                    openActivity(LoginActivity.class);
                    return;
                }
                // The wallet tab needs login. It turns off load-more, since wallet records are not
                // paged here, and asks the presenter for the money records, which
                // onMoneyRecordsChanged then shows.
                mode = 1;
                mSrvMission.setLoadMoreEnabled(false);
                mSrvMission.setAdapter(cashHomeAdapter);
                mTvHotMission.setTextSize(14);
                mTvHotMission.setTextColor(Color.parseColor("#999999"));
                mTvIncome.setTextSize(16);
                mTvIncome.setTextColor(Color.parseColor("#333333"));
                presenter.loadMoney();
                break;
            case R.id.tv_mission_count: //新任务
                // With no new missions counted, the tap does nothing. Otherwise it clears the
                // search text and reloads unfiltered missions, which resets the counter through
                // onHotMissionsChanged.
                if (newMissionCount == 0) {
                    return;
                }
                mEtSearch.setText("");
                searchMissions();
                break;
        }
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action starts a search; returning false for other actions
        // leaves them to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchMissions();
            return true;
        }
        return false;
    }

    public final void searchMissions() {
        String keyWord = mEtSearch.getText().toString();
        presenter.loadHotMissions(keyWord);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!presenter.isLogin()) {
            openActivity(LoginActivity.class);
            return;
        }
        if (mode == 0) {
            // position indexes the presenter's hot-mission list, the same list the adapter shows,
            // so the two stay aligned.
            HotMissionVo.HotMission item = presenter.getHotMissions().get(position);
            MissionDetailActivity.start(getActivity(), item.getSendOrderId(), 0);
        }
    }

    private void onStrategyItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Top strategies open without a login check, unlike mission items, and a null entry in the
        // list is skipped.
        StrategyVo.Strategy strategy = presenter.getTopStrategies().get(position);
        if (strategy != null) {
            StrategyDetailActivity.start(getActivity(), strategy);
        }
    }

    public final void updateMissionCount(int count) {
        String missionText;
        // Caps the label: a count of 120 shows as "新任务(99+)" and a count of 5 as "新任务(5)".
        if (count > 99) {
            missionText = "新任务(99+)";
        } else {
            missionText = "新任务(" + count + ")";
        }
        mTvMissionCount.setText(missionText);
    }

    private void onCountTick(Integer integer) throws Exception {
        // Each debounced burst adds one to the counter before the label is updated.
        updateMissionCount(++newMissionCount);
    }
}
