/*
 * Cash-in screen callbacks exposing the host Activity and a payment-success notice.
 */
package contract;

import android.app.Activity;

import mvp.IBaseView;

public interface CashInView extends IBaseView {

    Activity getActivity();

    void onPaySuccess();
}
