/*
 * Phone-binding screen callbacks for stopping the countdown and skipping ahead.
 */
package contract;

import mvp.IBaseView;

/**
 * 完善资料（绑定手机）页面
 */
public interface RegisterPhoneView extends IBaseView {

    void cancelCountdown();

    void skip();
}
