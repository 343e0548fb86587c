/*
 * Submission screen callbacks for picture changes and success.
 */
package guardrightscontract;

import mvp.IBaseView;

/**
 * 发起维权页面
 */
public interface AddGuardRightsView extends IBaseView {

    void onPicsChanged();

    void onSubmitSuccess();
}
