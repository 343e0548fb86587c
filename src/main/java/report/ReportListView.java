package report;

import e1.a_2;

/**
 * View contract for showing and hiding a loading indicator on the report list.
 */
public interface ReportListView extends a_2 {

    void showLoading();

    void hideLoading();
}
