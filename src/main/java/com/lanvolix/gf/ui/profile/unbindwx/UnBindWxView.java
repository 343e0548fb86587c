/*
 * Callbacks from the unbind presenter for a failed code request and a successful unbind.
 */
package com.lanvolix.gf.ui.profile.unbindwx;

import mvp.IBaseView;

public interface UnBindWxView extends IBaseView {

    void onCodeRequestFailed();

    void onUnbindSuccess();
}
