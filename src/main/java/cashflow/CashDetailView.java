/*
 * View callbacks for cash details: money figures, load-more completion, list refresh and
 * dismissing the progress dialog.
 */
package cashflow;

import mvp.IBaseView;

public interface CashDetailView extends IBaseView {

    void showTotalMoney(String totalMoney);

    void showVerifyMoney(String money);

    void onLoadMoreComplete();

    void notifyDataChanged();

    void hideProgressDialog();
}
