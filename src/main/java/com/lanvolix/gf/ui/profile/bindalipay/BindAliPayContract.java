/*
 * Adds nothing to IPresenter; it only types the bind-Alipay presenter.
 */
package com.lanvolix.gf.ui.profile.bindalipay;

import com.common.library.interfaces.IPresenter;

public interface BindAliPayContract extends IPresenter {

}
