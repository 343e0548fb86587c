/*
 * Callbacks a presenter uses to redraw the taken-mission list, end a load-more, or redraw a single
 * row.
 */
package takingcontract;

import mvp.IBaseView;

/**
 * 已领任务列表
 */
public interface TakingListView extends IBaseView {

    void notifyDataChanged();

    void finishLoadingMore();

    void refreshItem(int pos);
}
