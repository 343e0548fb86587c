/*
 * Loads one message's detail through MessageDetailDataSource and passes it to
 * MessageDetailView.showDetail; failures go to the shared error consumer.
 */
package com.lanvolix.gf.ui.main.message.detail;

import com.lanvolix.gf.entity.MessageDetailVo;
import com.lanvolix.gf.ui.base.BasePresenter;

public class MessageDetailPresenter extends BasePresenter<MessageDetailView> {

    public MessageDetailDataSource model;

    public MessageDetailPresenter(MessageDetailDataSource model) {
        this.model = model;
    }

    public void loadDetail(int id) {
        // The waiting dialog is shown before subscribing; the complete action added through
        // doFinally runs after success, failure or disposal alike.
        view.showWaitingDialog();
        model.getMessageDetail(id)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(this::onDetailLoaded, getErrorConsumer());
    }

    private void onDetailLoaded(MessageDetailVo.MessageDetail detail) throws Exception {
        view.showDetail(detail);
    }
}
