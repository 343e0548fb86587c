/*
 * Callbacks for a failed code request, a received short code and a successful change.
 */
package changephonecontract;

import mvp.IBaseView;

/**
 * 修改绑定号码页面
 */
public interface ChangePhoneView extends IBaseView {

    void onCodeRequestFailed();

    void onShortCodeReceived(String code);

    void onChangeSuccess();
}
