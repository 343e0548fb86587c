/*
 * Shows the pretend list and opens a tapped item in CommonH5Activity. initListener asks the
 * presenter for the list, and initData wires a PretendAdapter built from the presenter's list into
 * the RecyclerView. The presenter calls notifyDataChanged once its list has been refilled. Clicks
 * read the item from the presenter's list by position.
 */
package com.lanvolix.gf.ui.main.pretend;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.library.widget.recyclerview.SpacesItemDecoration;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.PretendVo;
import com.lanvolix.gf.ui.base.BaseFragment;
import com.lanvolix.gf.ui.base.CommonH5Activity;

import pretendcontract.PretendView;

public class PretendFragment extends BaseFragment<PretendPresenter> implements PretendView {

    @BindView(R.id.rv_main)
    public RecyclerView mRvMain;

    public PretendAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pretend;
    }

    @Override
    public void initListener() {
        super.initListener();

        presenter.loadPretends(-1);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();

        adapter = new PretendAdapter(presenter.getPretendList());
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        mRvMain.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvMain.addItemDecoration(new SpacesItemDecoration(20, 1));
        mRvMain.setAdapter(adapter);
    }

    @Override
    public void notifyDataChanged() {
        // Needs adapter, which only initData creates; a call before initData would throw
        // NullPointerException.
        adapter.notifyDataSetChanged();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the presenter's list rather than the adapter's, so position must be valid for
        // that list, or get throws IndexOutOfBoundsException.
        PretendVo.Pretend pretend = presenter.getPretendList().get(position);
        if (pretend != null) {
            Intent intent = new Intent(getActivity(), CommonH5Activity.class);
            // The URL and name travel as extras under these two keys for the activity to read.
            intent.putExtra("intent_url_h5", pretend.getUrl());
            intent.putExtra("intent_title_h5", pretend.getName());
            startActivity(intent);
        }
    }
}
