/*
 * Holds the message list shown by the fragment and its paging state, and loads pages through
 * MessageDataSource. refresh and loadMore set pageNum and then share one request path. Each reply
 * updates total and calls MessageView back to redraw and stop the matching spinner.
 */
package com.lanvolix.gf.ui.main.message;

import com.lanvolix.gf.entity.MessageVo;
import com.lanvolix.gf.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class MessagePresenter extends BasePresenter<MessageView> {

    public MessageDataSource model;
    /**
     * This is the same instance the adapter displays; it is cleared and refilled in place and
     * never replaced.
     */
    public List<MessageVo.Message> messages;
    public int pageNum = 1;
    public int pageSize = 10;
    /**
     * Starts at 1, so a loadMore before any result is not blocked.
     */
    public int total = 1;
    /**
     * Set by loadMore and cleared when its page arrives or fails; decides replace or append.
     */
    public boolean loadingMore = false;

    public MessagePresenter(MessageDataSource model) {
        this.model = model;
        this.messages = new ArrayList<>();
    }

    public List<MessageVo.Message> getMessages() {
        return messages;
    }

    public void refresh() {
        loadingMore = false;
        pageNum = 1;
        loadMessages();
    }

    public void loadMore() {
        if (isDestroyed()) {
            return;
        }
        // Example with total 23 and pageSize 10: after pages 1 to 3 the list holds 23 items, so a
        // fourth call stops here.
        if (messages.size() >= total) {
            view.logMessage("没有更多了！");
            view.onLoadMoreComplete();
            return;
        }
        loadingMore = true;
        pageNum += 1;
        loadMessages();
    }

    private void loadMessages() {
        view.showWaitingDialog();
        model.getMessageList("", pageNum, pageSize)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(this::handleResult, this::handleError);
    }

    private void handleResult(MessageVo messageVo) throws Exception {
        // total is taken from every reply, whether refresh or append, so the guard in loadMore
        // uses the latest count.
        total = messageVo.getTotal();
        if (!loadingMore) {
            messages.clear();
            view.onRefreshComplete();
        } else {
            loadingMore = false;
            view.onLoadMoreComplete();
        }
        // New items are added after any clear, so a refresh ends with only page 1 in the list.
        messages.addAll(messageVo.getVos());
        view.notifyDataChanged();
    }

    /**
     * A failed page is given back, so the next load-more asks for it again.
     */
    private void handleError(Throwable throwable) throws Exception {
        if (loadingMore) {
            loadingMore = false;
            pageNum -= 1;
            view.onLoadMoreComplete();
        } else {
            view.onRefreshComplete();
        }
        getErrorConsumer().accept(throwable);
    }
}
