/*
 * Callbacks the message presenter uses to redraw the list and stop the refresh or load-more
 * spinner.
 */
package com.lanvolix.gf.ui.main.message;

import mvp.IBaseView;

public interface MessageView extends IBaseView {

    void notifyDataChanged();

    void onRefreshComplete();

    void onLoadMoreComplete();
}
