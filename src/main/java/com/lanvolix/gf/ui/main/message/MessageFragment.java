/*
 * Shows the message list in a SuperRecyclerView with pull-to-refresh and load-more, forwarding
 * both gestures to MessagePresenter. The adapter is built on the presenter's own list, so the
 * presenter changes that list and then calls back notifyDataChanged, onRefreshComplete or
 * onLoadMoreComplete to redraw and stop the spinners. Tapping a row opens its detail screen.
 */
package com.lanvolix.gf.ui.main.message;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.library.widget.recyclerview.SuperRecyclerView;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.MessageVo;
import com.lanvolix.gf.ui.base.BaseFragment;
import com.lanvolix.gf.ui.main.message.detail.MessageDetailActivity;

/**
 * 消息
 */
public class MessageFragment extends BaseFragment<MessagePresenter>
        implements MessageView, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.srv_message)
    public SuperRecyclerView mSrvMessage;

    public MessageAdapter adapter;

    public MessageFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    /**
     * The adapter shares the presenter's list; the presenter refills it and calls
     * notifyDataChanged.
     */
    @Override
    public void initData() {
        super.initData();
        adapter = new MessageAdapter(presenter.getMessages());
        adapter.setOnItemClickListener(this::onItemClick);
        mSrvMessage.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSrvMessage.setRefreshListener(this);
        mSrvMessage.setLoadMoreListener(this);
        mSrvMessage.setAdapter(adapter);
        // The first page is requested only after the adapter and listeners are set, so a reply
        // always finds an adapter to notify.
        presenter.refresh();
    }

    /**
     * The detail request marks the message read on the server, so the row is marked here too.
     */
    private void onItemClick(BaseQuickAdapter<?, ?> a, View v, int position) {
        // The position indexes the presenter's list directly, which works because the adapter was
        // built on that same list.
        MessageVo.Message message = presenter.getMessages().get(position);
        MessageDetailActivity.start(getActivity(), message.getId());
        message.setReadState("1");
        // Only this row is redrawn; the list itself is not fetched again.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public void onLoadMore() {
        presenter.loadMore();
    }

    @Override
    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete() {
        mSrvMessage.setRefreshing(false);
    }

    @Override
    public void onLoadMoreComplete() {
        mSrvMessage.setLoadingMore(false);
    }
}
