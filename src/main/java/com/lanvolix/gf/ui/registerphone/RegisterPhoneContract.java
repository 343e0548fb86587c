/*
 * Presenter contract for the registerphone package that adds nothing to IPresenter.
 */
package com.lanvolix.gf.ui.registerphone;

import com.common.library.interfaces.IPresenter;

public interface RegisterPhoneContract extends IPresenter {
}
