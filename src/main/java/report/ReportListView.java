/*
 * View callbacks for showing or hiding loading, changed data and finished load-more.
 */
package report;

import mvp.IBaseView;

public interface ReportListView extends IBaseView {

    void showLoading();

    void hideLoading();

    void notifyDataChanged();

    void finishLoadingMore();
}
