/*
 * Review list callbacks for item updates, load-more stop, refresh and full change.
 */
package contract;

import mvp.IBaseView;

/**
 * 任务审核列表
 */
public interface MissionCheckView extends IBaseView {

    void notifyItemUpdated(int position);

    void stopLoadingMore();

    void refreshMissions();

    void notifyDataChanged();
}
