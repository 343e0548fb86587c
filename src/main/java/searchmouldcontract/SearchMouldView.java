/*
 * Template search callbacks for load-more end, type change and list change.
 */
package searchmouldcontract;

import mvp.IBaseView;

/**
 * 任务模板搜索页面
 */
public interface SearchMouldView extends IBaseView {

    void onLoadMoreDone();

    void onTypesChanged();

    void onMouldsChanged();
}
