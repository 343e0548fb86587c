/*
 * Register screen callbacks for stopping the code countdown and reporting success.
 */
package com.lanvolix.gf.ui.register;

import mvp.IBaseView;

public interface RegisterView extends IBaseView {

    void cancelCountdown();

    void onRegisterSuccess();
}
