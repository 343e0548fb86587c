/*
 * An empty presenter contract for the recharge screen that adds nothing to IPresenter;
 * CashInPresenter implements it.
 */
package com.lanvolix.gf.ui.profile.cashin;

import com.common.library.interfaces.IPresenter;

public interface CashInContract extends IPresenter {

}
