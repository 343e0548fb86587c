/*
 * Shows the mission hall: a list of mission types and a paged, searchable mission list, where
 * tapping a mission opens its details or the login screen. The fragment keeps only the filter
 * state (keyword and selected type id) and passes it to the presenter on every request. The
 * presenter owns both lists, which the adapters wrap directly, and calls back through HallView to
 * redraw them or stop the spinners. Startup runs types first: initListener asks for the types,
 * then showMissionTypes selects the last entry and sends the first mission request. List-change
 * events are debounced into a new-mission counter shown on a label.
 */
package com.lanvolix.gf.ui.main.hall;

import android.os.Bundle;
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
import com.lanvolix.gf.entity.MissionTypeVo.MissionType;
import com.lanvolix.gf.ui.adapter.MissionTypeAdapter;
import com.lanvolix.gf.ui.base.BaseFragment;
import com.lanvolix.gf.ui.function.mission.detail.MissionDetailActivity;
import com.lanvolix.gf.ui.login.LoginActivity;

import java.util.concurrent.TimeUnit;

import hall.HallView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;

import io.reactivex.subjects.PublishSubject;
import com.uber.autodispose.AutoDispose;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class HallFragment extends BaseFragment<HallPresenter> implements OnLoadMoreListener, OnItemClickListener, OnRefreshListener, HallView {

    public MissionTypeAdapter missionTypeAdapter;

    public MissionAdapter missionAdapter;

    @BindView(R.id.et_search)
    public EditText mEtSearch;

    @BindView(R.id.tv_mission_count)
    public TextView mTvMissionCount;

    @BindView(R.id.rv_type)
    public RecyclerView mRvType;

    @BindView(R.id.srv_mission)
    public SuperRecyclerView mSrvMission;

    /**
     * Search text sent with every request; it changes only on the search action, the search icon
     * or the counter tap, so typing alone never re-queries.
     */
    public String keyword = "";

    /**
     * Rebuilt in every onResume and disposed at ON_PAUSE, so while paused no list-change event
     * reaches the counter.
     */
    public PublishSubject<Integer> countEmitter;

    /**
     * Starts at -1, the id of the catch-all type the presenter appends.
     */
    public int selectedTypeId = -1;

    /**
     * Grows by one per debounced burst of list changes; a tap on the label reloads only while this
     * is nonzero.
     */
    public int newMissionCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hall;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Types are loaded before any missions; the first mission request comes from
        // showMissionTypes once the types arrive.
        presenter.loadMissionTypes();
    }

    @Override
    public void initView() {
        super.initView();
        Bundle bundle = getArguments();
        if (bundle != null) {
            keyword = bundle.getString("intent_key_word");
            // A local copy means the posted lambda sets the value read now, even if keyword
            // changes before it runs.
            String word = keyword;
            // Posting waits until the edit text has been attached and laid out before filling it.
            mEtSearch.post(() -> setSearchText(word));
        }
    }

    private void setSearchText(String word) {
        mEtSearch.setText(word);
    }

    @Override
    public void initData() {
        super.initData();

        mEtSearch.setOnEditorActionListener(this::onSearchEditorAction);

        // The adapter holds the presenter's own list, which is cleared and refilled in place, so
        // notifyDataSetChanged is enough to redraw.
        missionTypeAdapter = new MissionTypeAdapter(presenter.getMissionTypes());
        mRvType.setLayoutManager(new LinearLayoutManager(getActivity()));
        missionTypeAdapter.setOnItemClickListener(this::onMissionTypeSelected);
        mRvType.setAdapter(missionTypeAdapter);

        missionAdapter = new MissionAdapter(presenter.getMissions());
        missionAdapter.setOnItemClickListener(this);
        mSrvMission.setLoadMoreListener(this);
        mSrvMission.setRefreshListener(this);
        mSrvMission.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSrvMission.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        mSrvMission.setAdapter(missionAdapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (!presenter.isLoggedIn()) {
            openActivity(LoginActivity.class);
            return;
        }
        // The position indexes the presenter's mission list, which is the same list the adapter
        // shows.
        MissionDetailActivity.start(getActivity(), presenter.getMissions().get(position).getSendOrderId(), 0);
    }

    private boolean onSearchEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keyword = mEtSearch.getText().toString();
            requestMissions();
            return true;
        }
        // Returning false leaves every other IME action to its default handling.
        return false;
    }

    public final void requestMissions() {
        // The presenter resets to page 1 here unless a load-more is in progress.
        presenter.loadMissions(keyword, selectedTypeId);
    }

    private void onMissionTypeSelected(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        MissionType missionType = presenter.getMissionTypes().get(position);
        selectedTypeId = missionType.getTypeId();
        missionTypeAdapter.setSelectedTypeId(missionType.getTypeId());
        // A full notify redraws every row, so the old highlight is cleared and the new one drawn.
        missionTypeAdapter.notifyDataSetChanged();

        requestMissions();
    }

    @Override
    public void finishLoading() {
        // The same callback ends both a pull-to-refresh and a load-more, so both indicators are
        // cleared.
        mSrvMission.setLoadingMore(false);
        mSrvMission.setRefreshing(false);
    }

    @Override
    public void onLoadMore() {
        presenter.loadMore(keyword, selectedTypeId);
    }

    @Override
    public void showMissionTypes() {
        // After a load this is always true, because the appended "全部任务" entry is last; it is
        // selected.
        if (presenter.getMissionTypes().size() > 0) {
            MissionType missionType = presenter.getMissionTypes().get(presenter.getMissionTypes().size() - 1);
            selectedTypeId = missionType.getTypeId();
            missionTypeAdapter.setSelectedTypeId(missionType.getTypeId());
        }
        requestMissions();
        missionTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMissions() {
        // Only the label is reset to 0 here; newMissionCount keeps its value.
        showNewMissionCount(0);
        missionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDataEvent(DataEvent event) {
        super.onDataEvent(event);
        switch (event.getEventCode()) {
            case "event_mission_list_change":
                // The pushed value is ignored; only the event's arrival counts.
                countEmitter.onNext(0);
                break;
            case "event_mission_apply":
                requestMissions();
                break;
        }
    }

    @OnClick({R.id.tv_mission_count, R.id.iv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_mission_count:
                if (newMissionCount == 0) {
                    return;
                }
                keyword = "";
                mEtSearch.setText("");
                requestMissions();
                break;
            case R.id.iv_search:
                keyword = mEtSearch.getText().toString();
                requestMissions();
                break;
        }
    }

    @Override
    public void onRefresh() {
        requestMissions();
    }

    @Override
    public void onResume() {
        super.onResume();

        countEmitter = PublishSubject.create();
        // Debounce emits once a second has passed with no new event: three events 200 ms apart
        // give a single increment, one second after the last.
        countEmitter.debounce(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                // 和Activity与Fragment生命周期绑定
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_PAUSE)))
                .subscribe(this::onCountTick);
    }

    private void onCountTick(Integer integer) throws Exception {
        // Pre-increment, so the label shows the updated count.
        showNewMissionCount(++newMissionCount);
    }

    public final void showNewMissionCount(int count) {
        String str;
        // Counts above 99 are capped in the label; for example, 100 shows as 99+.
        if (count <= 99) {
            str = "新任务(" + count + ")";
        } else {
            str = "新任务(99+)";
        }
        mTvMissionCount.setText(str);
    }

}
