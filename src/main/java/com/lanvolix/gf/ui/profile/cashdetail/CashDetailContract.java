/*
 * Adds nothing to IPresenter; it only types the cash detail presenter.
 */
package com.lanvolix.gf.ui.profile.cashdetail;

import com.common.library.interfaces.IPresenter;

public interface CashDetailContract extends IPresenter {

}
