/*
 * Rights list callbacks for data change and load-more end.
 */
package rightcontract;

import mvp.IBaseView;

/**
 * 维权列表
 */
public interface RightListView extends IBaseView {

    void notifyDataChanged();

    void finishLoadingMore();
}
