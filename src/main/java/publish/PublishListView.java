/*
 * Published list callbacks for list and item changes, load-more end and settlement.
 */
package publish;

import mvp.IBaseView;

/**
 * 已发布任务列表
 */
public interface PublishListView extends IBaseView {

    void onListChanged();

    void finishLoadMore();

    void onItemChanged(int position);

    void onMissionSettled();
}
