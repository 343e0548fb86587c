/*
 * Lets the user pick a mission template by name and type, then returns the chosen one to the
 * calling screen. The presenter fills the type and template lists that both adapters are built on,
 * and its callbacks refresh the adapters. A type tap, the search icon or the keyboard search
 * action each call searchMoulds with the current text and selected type, while reaching the end of
 * the list asks for the next page. Choosing a template finishes the activity with RESULT_OK and
 * the template in the result intent.
 */
package com.lanvolix.gf.ui.function.mission.searchmould;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.library.widget.recyclerview.SuperRecyclerView;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.MissionMouldVo;
import com.lanvolix.gf.entity.MissionTypeVo;
import com.lanvolix.gf.ui.adapter.MissionTypeAdapter;
import com.lanvolix.gf.ui.base.BaseActivity;

import searchmouldcontract.SearchMouldView;

import java.io.Serializable;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

public class SearchMouldActivity
        extends BaseActivity<SearchMouldPresenter>
        implements SearchMouldView, OnLoadMoreListener {

    @BindView(R.id.et_search)
    public EditText mEtSearch;

    @BindView(R.id.rv_type)
    public RecyclerView mRvType;

    @BindView(R.id.srv_mould)
    public SuperRecyclerView mSrvMould;

    public MissionTypeAdapter mTypeAdapter;
    public MouldListAdapter mMouldAdapter;

    /**
     * -1 is the same id as the 全部任务 (all tasks) entry the presenter puts first, so the first
     * search uses the same id as choosing that entry.
     */
    public int mSelectedTypeId = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_mould;
    }

    @Override
    public void initData() {
        // Both requests start together; doSearch does not wait for the types to arrive.
        presenter.loadMissionTypes();
        doSearch();
    }

    @Override
    public void initListener() {
        // 输入监听
        mEtSearch.setOnEditorActionListener(this::onEditorAction);

        // 类型选中监听
        mTypeAdapter = new MissionTypeAdapter(presenter.getTypes());
        mRvType.setLayoutManager(new LinearLayoutManager(this));
        mTypeAdapter.setOnItemClickListener(this::onTypeSelected);
        mRvType.setAdapter(mTypeAdapter);

        // 点击选择
        mMouldAdapter = new MouldListAdapter(presenter.getMoulds());
        mMouldAdapter.setChooseListener(this::onMouldSelected);

        // 上拉加载
        mSrvMould.setLoadMoreListener(this);
        mSrvMould.setLayoutManager(new LinearLayoutManager(this));
        mSrvMould.setAdapter(mMouldAdapter);
    }

    @Override
    public void initView() {

    }

    @OnClick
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

    /**
     * Returns true only for the search action, so the key event is consumed; other actions fall
     * through to default handling.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            doSearch();
            return true;
        }
        return false;
    }

    /**
     * Reads the box text at call time; an empty box still searches, with an empty name.
     */
    public final void doSearch() {
        String name = mEtSearch.getText().toString();
        presenter.searchMoulds(name, mSelectedTypeId);
    }

    /**
     * The position indexes presenter.getTypes(), the same list the type adapter shows. The adapter
     * is given the new id and fully redrawn before the search starts.
     */
    private void onTypeSelected(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MissionTypeVo.MissionType type = presenter.getTypes().get(position);
        mSelectedTypeId = type.getTypeId();
        mTypeAdapter.setSelectedTypeId(mSelectedTypeId);
        mTypeAdapter.notifyDataSetChanged();
        doSearch();
    }

    /**
     * Looks up the template by the reported position in the presenter's list; the caller reads it
     * from the result intent under the key "intent_mould".
     */
    private void onMouldSelected(int position, int type, Object tag) {
        MissionMouldVo.MissionMould mould = presenter.getMoulds().get(position);
        Intent data = new Intent();
        data.putExtra("intent_mould", (Serializable) mould);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * Uses the current text and type, so the next page matches whatever is in the box now.
     */
    @Override
    public void onLoadMore() {
        String name = mEtSearch.getText().toString();
        presenter.loadMoreMoulds(name, mSelectedTypeId);
    }

    /**
     * Called by the presenter when a load-more page ends or there is nothing more to load, to stop
     * the loading indicator.
     */
    @Override
    public void onLoadMoreDone() {
        mSrvMould.setLoadingMore(false);
    }

    @Override
    public void onTypesChanged() {
        mTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMouldsChanged() {
        mMouldAdapter.notifyDataSetChanged();
    }
}
